/*
 * Dense rows-by-columns matrix of doubles, stored as one inner array per row. copy and clone make
 * a deep copy of the values, while scale changes this matrix in place and getData returns the
 * backing array itself.
 */
package app.location;

import java.io.Serializable;
import java.util.Arrays;

public final class Matrix2 implements Cloneable, Serializable {
    /**
     * Indexed [row][col]; get and set do no bounds checks beyond those of the array itself.
     */
    public double[][] data;
    /**
     * Public and not tied to data after construction; scale and copy loop over rows and cols,
     * while fill uses the array lengths.
     */
    public int cols;
    public int rows;

    public double get(final int row, final int col) {
        return data[row][col];
    }

    /**
     * Multiplies every element in place and returns this matrix, so calls can be chained; a factor
     * of 0 clears it.
     */
    public Matrix2 scale(final double k) {
        for (int i = 0; i < this.rows; i++)
            for (int j = 0; j < this.cols; j++)
                data[i][j] *= k;
        return this;
    }

    /**
     * Allocates a new rows-by-cols matrix and copies each value, so later changes to either matrix
     * do not affect the other.
     */
    public Matrix2 copy() {
        Matrix2 m = new Matrix2(rows, cols);
        double[][] mdata = m.getData();
        for (int i = 0; i < this.rows; i++)
            for (int j = 0; j < this.cols; j++)
                mdata[i][j] = this.data[i][j];
        return m;
    }

    public int getCols() {
        return cols;
    }

    public int getRows() {
        return rows;
    }

    /**
     * Returns the live array, so writes through it change this matrix.
     */
    public double[][] getData() {
        return data;
    }

    public void fill(double v) {
        for (int i = 0; i < data.length; ++i)
            Arrays.fill(data[i], v);
    }

    public void set(final int row, final int col, double value) {
        data[row][col] = value;
    }

    public Matrix2(final int rows, final int columns) {
        this.rows = rows;
        this.cols = columns;
        this.data = new double[rows][columns];
    }

    @Override
    public Object clone() {
        return copy();
    }
}
