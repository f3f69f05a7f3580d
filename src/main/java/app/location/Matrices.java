/*
 * Holds two shared 3×3 double matrices, zero-filled until written.
 */
package app.location;

public final class Matrices {

    // 两个三阶矩阵
    public final static double[][] matrixA = new double[3][3];
    public final static double[][] matrixB = new double[3][3];
}
