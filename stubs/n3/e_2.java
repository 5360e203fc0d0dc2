// Stand-in for the Play services sign-in library's callback interface (not served).
package n3;

public interface e_2 {
}
