/*
 * RC4 state: the constructor fills the 256-byte table with 0..255, permutes it with the key, and
 * resets both i and j to zero.
 */
package app.core;

public final class Rc4Cipher {
   public int i;
   public int j;
   public final byte[] state = new byte[256];

   public Rc4Cipher(byte[] key) {
      for(int n = 0; n < 256; ++n) {
         this.state[n] = (byte)n;
      }

      // RC4 key scheduling
      int swapIndex = 0;
      for(int n = 0; n < 256; ++n) {
         byte[] table = this.state;
         byte current = table[n];
         // The sum is computed before the mask, so a negative signed byte still gives an index
         // from 0 to 255. An empty key makes the modulo throw ArithmeticException.
         swapIndex = swapIndex + current + key[n % key.length] & 255;
         table[n] = table[swapIndex];
         table[swapIndex] = current;
      }

      this.i = 0;
      this.j = 0;
   }
}
