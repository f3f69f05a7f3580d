/*
 * Represents one unknown in a linear equation system. It carries an id, a kind, strength data and
 * a computed value, and keeps the list of equation rows that mention it. That list lets
 * setFinalValue substitute the value into every row, or lets invalidateRows substitute a pivot row
 * into each, before the list is emptied. reset returns an instance to its unset state for reuse.
 */
package solver;

import java.util.Arrays;

public final class SolverVariable implements Comparable {

    @Override
    public final int compareTo(Object o) {
        SolverVariable other = (SolverVariable) o;
        // Orders by id: 3 against 5 gives -2, so lower ids sort first.
        return this.id - other.id;
    }

    public enum VariableType {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    /**
     * -1 means no id has been assigned, and reset restores it.
     */
    public int id = -1;

    public VariableType type;

    /**
     * -1 means no defining row, and both reset and setFinalValue restore it.
     */
    public int definitionId = -1;

    public int strength = 0;

    public boolean isFinalValue = false;

    public float computedValue;

    public final float[] strengthVector = new float[9];

    public final float[] goalStrengthVector = new float[9];

    /**
     * Starts with 16 slots, and only the first rowCount entries are valid.
     */
    public EquationRow[] rows = new EquationRow[16];

    public int rowCount = 0;

    public int usageCount = 0;

    public boolean marked;

    public SolverVariable(VariableType type) {
        this.type = type;
    }

    public final void addRow(EquationRow row) {
        for (int i = 0; i < this.rowCount; i++) {
            // Compares by identity, so a row already listed is not added twice.
            if (this.rows[i] == row) return;
        }
        if (this.rowCount >= this.rows.length) {
            // Doubles capacity when full, from 16 to 32 to 64.
            this.rows = Arrays.copyOf(this.rows, this.rows.length * 2);
        }
        this.rows[this.rowCount] = row;
        this.rowCount++;
    }

    public final void removeRow(EquationRow row) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            if (this.rows[i] == row) {
                // Shifts later rows left to keep their order: removing B from [A, B, C] leaves [A,
                // C]. A row not in the list changes nothing.
                while (i < count - 1) {
                    this.rows[i] = this.rows[i + 1];
                    i++;
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.type = VariableType.UNKNOWN;
        this.strength = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0f;
        this.isFinalValue = false;
        int count = this.rowCount;
        // Nulls only the slots in use, dropping references to old rows.
        for (int i = 0; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.marked = false;
        Arrays.fill(this.goalStrengthVector, 0.0f);
    }

    public final void setFinalValue(EquationSystem system, float value) {
        this.computedValue = value;
        this.isFinalValue = true;
        int count = this.rowCount;
        this.definitionId = -1;
        // Each listed row is asked to substitute this variable, and the list is then emptied.
        for (int i = 0; i < count; i++) {
            this.rows[i].substituteVariable(system, this, false);
        }
        this.rowCount = 0;
    }

    public final void invalidateRows(EquationSystem system, EquationRow pivotRow) {
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            // Every row mentioning this variable gets pivotRow substituted in, after which the
            // variable tracks no rows.
            this.rows[i].substituteRow(system, pivotRow, false);
        }
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the id, so an unassigned variable shows as -1.
        return "" + this.id;
    }
}
