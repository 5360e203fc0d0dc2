// Stand-in for an injection module of the bundled library (not served); the code only passes it on.
package inject;

public class ModuleConfig {
}
