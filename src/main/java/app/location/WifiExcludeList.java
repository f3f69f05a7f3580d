/*
 * Fixes DEFAULT_FLAG at 0 and, in the static initializer, builds a local list of lowercase
 * network-name strings that no other code here can reach.
 */
package app.location;

import java.util.ArrayList;

public final class WifiExcludeList {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        ArrayList arrayList = new ArrayList();
        arrayList.add("mobile");
        arrayList.add("16wifi");
        arrayList.add("cmcc");
        arrayList.add("360wifi");
        arrayList.add("androidap");
        arrayList.add("htcphone");
        arrayList.add("xiaomi");
        arrayList.add("lenovo");
        arrayList.add("macbook");
    }

}
