package com.jalrelor.miaokaigong.compose.theme;

import app.location.ArrayUtils;

public final class ThemeColors {

    /**
     * Twelve read-only colors, each set once when the class is first initialized and fixed after
     * that. A slot's value comes only from the call assigned to it on its own line, so moving an
     * argument to another line changes which color that slot holds.
     */
    public static final long colorSlot1;
    public static final long colorSlot2;
    public static final long colorSlot3;
    public static final long colorSlot4;
    public static final long colorSlot5;
    public static final long colorSlot6;
    public static final long colorSlot7;
    public static final long colorSlot8;
    public static final long colorSlot9;
    public static final long colorSlot10;
    public static final long colorSlot11;
    public static final long colorSlot12;

    static {
        // These calls run in source order inside the static block. Only the slot assignments keep
        // their results.
        ArrayUtils.toColor(4278194014L);
        colorSlot1 = ArrayUtils.toColor(4278197906L);
        ArrayUtils.toColor(4278202060L);
        colorSlot2 = ArrayUtils.toColor(4279584502L);
        colorSlot3 = ArrayUtils.toColor(4290298879L);
        ArrayUtils.toColor(4292731391L);
        ArrayUtils.toColor(4278190955L);
        colorSlot4 = ArrayUtils.toColor(4278193062L);
        ArrayUtils.toColor(4279248595L);
        colorSlot5 = ArrayUtils.toColor(4281747690L);
        colorSlot6 = ArrayUtils.toColor(4290495231L);
        ArrayUtils.toColor(4292796671L);
        ArrayUtils.toColor(4280686848L);
        ArrayUtils.toColor(4282395904L);
        ArrayUtils.toColor(4284236288L);
        ArrayUtils.toColor(4286208256L);
        ArrayUtils.toColor(4294622491L);
        ArrayUtils.toColor(4294958748L);
        ArrayUtils.toColor(4282449921L);
        colorSlot7 = ArrayUtils.toColor(4285005827L);
        ArrayUtils.toColor(4287823878L);
        colorSlot8 = ArrayUtils.toColor(4290386715L);
        colorSlot9 = ArrayUtils.toColor(4294948009L);
        ArrayUtils.toColor(4294957780L);
        colorSlot10 = ArrayUtils.toColor(4279835677L);
        ArrayUtils.toColor(4281151794L);
        ArrayUtils.toColor(4291086279L);
        colorSlot11 = ArrayUtils.toColor(4292928483L);
        ArrayUtils.toColor(4293915121L);
        colorSlot12 = ArrayUtils.toColor(4294704637L);
        ArrayUtils.toColor(4282730063L);
        ArrayUtils.toColor(4285953664L);
        ArrayUtils.toColor(4287664282L);
        ArrayUtils.toColor(4291216848L);
        ArrayUtils.toColor(4293059052L);
    }
}
