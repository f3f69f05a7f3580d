/*
 * Base for checks that test a Bundle through check; every subclass gets the fixed name "cell" and
 * description "check cell", reset does nothing unless overridden, and toString always reports
 * enabled=true.
 */
package app.location;

import android.os.Bundle;

public abstract class BaseCheck {

    public final String name;
    public final String description;

    public BaseCheck() {
        this.name = "cell";
        this.description = "check cell";
    }

    public abstract boolean check(Bundle bundle);

    public void reset() {
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("[name=").append(this.name).append(",desc=").append(this.description).append(",enabled=").append(true).append("]").toString();
    }
}
