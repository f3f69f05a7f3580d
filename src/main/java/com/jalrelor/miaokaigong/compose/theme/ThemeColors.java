/*
 * Holds twelve fixed colours as packed long values. Each is made by Compose's Color function from
 * a 32-bit ARGB number when the class is first loaded. The fields are final and are set only in
 * the static initializer, so every reader sees the same values and none can change at run time.
 */
package com.jalrelor.miaokaigong.compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ThemeColors {

    /**
     * Each slot holds the packed value that Color returns, not the ARGB number passed in. Use it
     * as a colour value; don't compare it with raw ARGB numbers.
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
        ColorKt.Color(4278194014L);
        // Color reads the low 32 bits of its argument as alpha, red, green and blue bytes, highest
        // byte first. It returns the packed colour form that these long fields store.
        colorSlot1 = ColorKt.Color(4278197906L);
        ColorKt.Color(4278202060L);
        colorSlot2 = ColorKt.Color(4279584502L);
        colorSlot3 = ColorKt.Color(4290298879L);
        ColorKt.Color(4292731391L);
        ColorKt.Color(4278190955L);
        colorSlot4 = ColorKt.Color(4278193062L);
        ColorKt.Color(4279248595L);
        colorSlot5 = ColorKt.Color(4281747690L);
        colorSlot6 = ColorKt.Color(4290495231L);
        ColorKt.Color(4292796671L);
        ColorKt.Color(4280686848L);
        ColorKt.Color(4282395904L);
        ColorKt.Color(4284236288L);
        ColorKt.Color(4286208256L);
        ColorKt.Color(4294622491L);
        ColorKt.Color(4294958748L);
        ColorKt.Color(4282449921L);
        colorSlot7 = ColorKt.Color(4285005827L);
        ColorKt.Color(4287823878L);
        colorSlot8 = ColorKt.Color(4290386715L);
        colorSlot9 = ColorKt.Color(4294948009L);
        ColorKt.Color(4294957780L);
        colorSlot10 = ColorKt.Color(4279835677L);
        ColorKt.Color(4281151794L);
        ColorKt.Color(4291086279L);
        colorSlot11 = ColorKt.Color(4292928483L);
        ColorKt.Color(4293915121L);
        colorSlot12 = ColorKt.Color(4294704637L);
        ColorKt.Color(4282730063L);
        ColorKt.Color(4285953664L);
        ColorKt.Color(4287664282L);
        ColorKt.Color(4291216848L);
        ColorKt.Color(4293059052L);
    }
}
