/*
 * Declares a single method b that maps a coil.j_2 input to an untyped Object result.
 */
package coil.size;

public interface i_2 {
    Object b(coil.j_2 input);
}
