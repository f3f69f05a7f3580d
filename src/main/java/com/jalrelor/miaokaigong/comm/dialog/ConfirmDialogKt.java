/*
 * Lays out a dialog body in Compose: an outer column holds a header box with the title text and a
 * clickable close image, the annotated message, a divider, and a row with clickable cancel and
 * confirm texts split by a narrow box. confirmDialog first folds the caller's changed and defaults
 * masks into a dirty mask with one 3-bit slot per parameter. It then either skips the body when
 * every slot matches the skip pattern, or fills in defaults and emits the layout. Clicks go to
 * onDismiss from the close image, and to onCancel and onConfirm from the two texts. At the end a
 * ConfirmDialogRestart holding the resolved arguments is attached to the scope the composer
 * returns.
 */
package com.jalrelor.miaokaigong.comm.dialog;

import androidx.compose.foundation.interaction.l_2;
import androidx.compose.foundation.interaction.m_2;
import androidx.compose.foundation.layout.c1_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.k0_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.p0_2;
import androidx.compose.foundation.layout.y0_2;
import androidx.compose.foundation.n0_2;
import androidx.compose.foundation.r_2;
import androidx.compose.material.ripple.q_2;
import androidx.compose.material.v_2;
import androidx.compose.material.w0_2;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.d0_2;
import androidx.compose.runtime.d0_2$b;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.u1_2;
import androidx.compose.ui.draw.h_2;
import androidx.compose.ui.graphics.u_2;
import androidx.compose.ui.layout.f_2$a_2$d;
import androidx.compose.ui.layout.s_2;
import androidx.compose.ui.node.b0_2$a;
import androidx.compose.ui.node.g_2$a_2$c;
import androidx.compose.ui.node.g_2$a_2$e;
import androidx.compose.ui.platform.s1_2;
import androidx.compose.ui.platform.s1_2$a;
import androidx.compose.ui.text.font.z_2;

import app.location.x_2;

import com.jalrelor.miaokaigong.R;
import com.jalrelor.miaokaigong.compose.extension.ComposedModifierFactory;

public final class ConfirmDialogKt {
    /**
     * Bits of defaults mark the parameters the caller left out, in parameter order: 1 modifier, 2
     * title, 4 annotatedString, 8 textAlign, 0x10 cancelText, 0x20 confirmText, 0x40 onDismiss,
     * 0x80 onCancel, 0x100 onConfirm. For example, defaults 0x30 leaves both button labels to
     * their defaults. changed holds the caller's slot bits in the same order, three bits per
     * parameter starting at bit 1.
     */
    public static final void confirmDialog(androidx.compose.ui.f_2 modifier, String title,
            androidx.compose.ui.text.b_2 annotatedString, int textAlign, String cancelText, String confirmText,
            va.a_2 onDismiss, va.a_2 onCancel, va.a_2 onConfirm, i_2 parentComposer, int changed, int defaults) {
        j_2 composer = parentComposer.p(1418137892);
        // A defaulted parameter gets slot value 6. Otherwise, unless the caller already filled the
        // slot in changed, the composer's boolean check picks 4 for true or 2 for false. For the
        // modifier this puts 6, 4 or 2 into bits 1 to 3.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.x(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultTitle = defaults & 2;
        if (defaultTitle != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.x(title) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.x(annotatedString) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // textAlign is handled differently: when defaulted it gets 1024, which is 2 in its
            // slot rather than the 6 used for the other parameters, and its slot is cleared again
            // once the default is applied.
            dirty |= (defaults & 8) == 0 && composer.y(textAlign) ? 2048 : 1024;
        }
        int defaultCancelText = defaults & 0x10;
        // The label locals copy their parameter in every branch, so the default string can later
        // replace the local without reassigning the parameter.
        String cancelLabel;
        if (defaultCancelText != 0) {
            dirty |= 0x6000;
            cancelLabel = cancelText;
        } else if ((0xe000 & changed) == 0) {
            cancelLabel = cancelText;
            dirty |= composer.x(cancelText) ? 16384 : 8192;
        } else {
            cancelLabel = cancelText;
        }
        int defaultConfirmText = defaults & 0x20;
        String confirmLabel;
        if (defaultConfirmText != 0) {
            dirty |= 0x30000;
            confirmLabel = confirmText;
        } else if ((0x70000 & changed) == 0) {
            confirmLabel = confirmText;
            dirty |= composer.x(confirmText) ? 131072 : 65536;
        } else {
            confirmLabel = confirmText;
        }
        int defaultOnDismiss = defaults & 0x40;
        if (defaultOnDismiss != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composer.q(onDismiss) ? 1048576 : 524288;
        }
        int defaultOnCancel = defaults & 0x80;
        if (defaultOnCancel != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.q(onCancel) ? 8388608 : 4194304;
        }
        int onConfirmBits;
        if ((defaults & 0x100) != 0) {
            // 100663296 is 6 shifted into the onConfirm slot (bits 25 to 27); 67108864 and
            // 33554432 are 4 and 2 in that slot.
            onConfirmBits = 100663296;
            dirty |= onConfirmBits;
        } else if ((0xe000000 & changed) == 0) {
            onConfirmBits = composer.q(onConfirm) ? 67108864 : 33554432;
            dirty |= onConfirmBits;
        }
        androidx.compose.ui.f_2 resolvedModifier;
        String resolvedTitle;
        va.a_2 resolvedOnDismiss;
        va.a_2 resolvedOnCancel;
        // Worked example: with changed 0 and every check false, the slots hold 2, 16, 128, 1024,
        // 8192, 65536, 524288, 4194304 and 33554432, which sum to exactly 38347922. The mask drops
        // the middle bit of each slot, so a defaulted slot of 6 also reads as 2. Bit 0 must be
        // clear. Only when this holds and n() is true does the layout get skipped and the incoming
        // arguments get kept.
        if ((0xb6db6db & dirty) == 38347922 && composer.n()) {
            composer.B();
            resolvedModifier = modifier;
            resolvedTitle = title;
            resolvedOnDismiss = onDismiss;
            resolvedOnCancel = onCancel;
        } else {
            composer.y0();
            androidx.compose.ui.f_2.a_2 emptyModifier = androidx.compose.ui.f_2.a_2.a;
            // When bit 0 of changed is set and b0() is false, the passed values are kept as they
            // are, and only a defaulted textAlign slot is cleared.
            if ((changed & 1) != 0 && !composer.b0()) {
                composer.B();
                resolvedTitle = title;
                resolvedOnDismiss = onDismiss;
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                resolvedModifier = modifier;
                resolvedOnCancel = onCancel;
            } else {
                // Apply default values for parameters that were not supplied
                resolvedModifier = defaultModifier != 0 ? emptyModifier : modifier;
                // Defaults are the empty modifier, a fixed title string, textAlign 5, fixed cancel
                // and confirm strings, NoOpAction for onDismiss and onConfirm, and NoOpCallback
                // for onCancel.
                resolvedTitle = defaultTitle != 0 ? "友情提示" : title;
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                    textAlign = 5;
                }
                cancelLabel = defaultCancelText != 0 ? "取消" : cancelLabel;
                confirmLabel = defaultConfirmText != 0 ? "确定" : confirmLabel;
                resolvedOnDismiss = defaultOnDismiss != 0 ? NoOpAction.INSTANCE : onDismiss;
                resolvedOnCancel = defaultOnCancel != 0 ? NoOpCallback.INSTANCE : onCancel;
                onConfirm = (defaults & 0x100) != 0 ? NoOpAction.INSTANCE : onConfirm;
            }
            composer.V();
            d0_2$b runtimeMarker = d0_2.a_11;
            // The same 16 feeds the shape and is reused as one padding side of the close image, so
            // changing it moves both.
            float cornerRadius = 16;
            r.e_2 shape = r.f_2.a(cornerRadius);
            androidx.compose.ui.f_2 columnModifier = androidx.compose.ui.e_2.b(
                    h_2.a(e0.c_2.W(resolvedModifier, u_2.c, shape), shape), ComposedModifierFactory.INSTANCE);
            // Outer column holding header, message and buttons
            composer.k(-483455358);
            androidx.compose.ui.layout.d0_2 columnMeasurePolicy = o_2.a(androidx.compose.foundation.layout.b_2.a_6,
                    androidx.compose.ui.a_2.a_3.a_7, composer);
            composer.k(-1323940314);
            u1_2 columnLocals = composer.O();
            androidx.compose.ui.node.g_2.a_11.getClass();
            b0_2$a nodeFactory = androidx.compose.ui.node.g_2.a_2.a_6;
            androidx.compose.runtime.internal.a_2 columnContent = s_2.b(columnModifier);
            androidx.compose.runtime.d_2 applier = composer.a_10;
            // An applier that is not a d_2 stops composition: W() is called and then null is
            // thrown, which raises a NullPointerException if W returns. The header box and the
            // button row repeat this check.
            if (!(applier instanceof androidx.compose.runtime.d_2)) {
                coil.a_2.W();
                throw null;
            }
            composer.c();
            // The g_4 flag selects between w(nodeFactory) and r(), so the node call depends on the
            // composer's state rather than on the arguments.
            if (composer.g_4) {
                composer.w(nodeFactory);
            } else {
                composer.r();
            }
            g_2$a_2$c setMeasurePolicy = androidx.compose.ui.node.g_2.a_2.a_10;
            x_2.q0(composer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$e setLocals = androidx.compose.ui.node.g_2.a_2.a_9;
            // From here until the final group-closing call, every emitted child lands inside the
            // outer column, in order.
            androidx.activity.f_2.F(0, columnContent, androidx.activity.f_2.u(composer, columnLocals, setLocals, composer),
                    composer, 2058660585);
            // smallSpacing separates the column top from the header and the header from the
            // message.
            float smallSpacing = 12;
            e0.c_2.k(c1_2.e(emptyModifier, smallSpacing), composer, 6);
            // Header box with the title and the close icon
            androidx.compose.ui.f_2 headerModifier = c1_2.d(emptyModifier);
            composer.k(733328855);
            androidx.compose.ui.layout.d0_2 boxMeasurePolicy = androidx.compose.foundation.layout.h_2.c(
                    androidx.compose.ui.a_2.a_3.a, false, composer);
            composer.k(-1323940314);
            u1_2 boxLocals = composer.O();
            androidx.compose.runtime.internal.a_2 boxContent = s_2.b(headerModifier);
            if (!(applier instanceof androidx.compose.runtime.d_2)) {
                coil.a_2.W();
                throw null;
            }
            composer.c();
            if (composer.g_4) {
                composer.w(nodeFactory);
            } else {
                composer.r();
            }
            // The header box is emitted with the box measure policy and the shared setters, and
            // its content group holds the title and the close image.
            boxContent.invoke(androidx.compose.ui.node.x_2.o(composer, boxMeasurePolicy, setMeasurePolicy, composer,
                    boxLocals, setLocals, composer), composer, Integer.valueOf(0));
            composer.k(2058660585);
            long titleFontSize = e0.c_2.A0(16);
            z_2 titleWeight = z_2.g;
            long textColor = u_2.b;
            androidx.compose.ui.b_2 titleAlignment = androidx.compose.ui.a_2.a_3.d;
            s1_2$a platformMarker = s1_2.a_6;
            // dirty >> 3 & 0xe moves the title slot (bits 4 to 6) into the first slot of this
            // call's changed argument; a defaulted title slot of 0x30 becomes 6.
            w0_2.b(resolvedTitle, new androidx.compose.foundation.layout.g_2(titleAlignment), textColor, titleFontSize,
                    null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30d80, 0, 131024);
            androidx.compose.ui.graphics.painter.c_2 closeIcon = j0.d_2.a(R.drawable.comm_ic_dialog_close, composer);
            f_2$a_2$d contentScale = androidx.compose.ui.layout.f_2.a_2.a_8;
            // The close image gets size 36 and a single padding side equal to cornerRadius, and is
            // then aligned inside the header box with closeAlignment.
            androidx.compose.ui.f_2 closeBaseModifier = c1_2.i(p0_2.f(emptyModifier, 0.0F, 0.0F, cornerRadius, 0.0F, 11),
                    36);
            androidx.compose.ui.b_2 closeAlignment = androidx.compose.ui.a_2.a_3.e;
            androidx.compose.ui.f_2 closeModifier = h_2.a(
                    closeBaseModifier.B(new androidx.compose.foundation.layout.g_2(closeAlignment)), r.f_2.a);
            // Remembered interaction source for the close icon
            composer.k(-492369756);
            // The object is created and stored only on the first pass, when the sentinel comes
            // back; later passes reuse it, so the close image keeps one interaction object across
            // recompositions.
            Object remembered = composer.e0();
            if (remembered == i_2.a_2.a) {
                remembered = new m_2();
                composer.M0(remembered);
            }
            composer.U(false);
            l_2 interactionSource = (l_2) remembered;
            float mediumSpacing = 20;
            // Clicks on the close image reach resolvedOnDismiss through r_2.b with the remembered
            // object. mediumSpacing is also passed to q_2.a here.
            n0_2.a(closeIcon, null,
                    r_2.b(closeModifier, interactionSource, q_2.a(false, mediumSpacing, 0L, composer, 54, 4), false,
                            null, resolvedOnDismiss, 28),
                    null, contentScale, 0.0F, null, composer, 24632, 104);
            // Closes the header box before the spacer and the message are added to the column.
            androidx.activity.f_2.G(composer, false, true, false, false);
            e0.c_2.k(c1_2.e(emptyModifier, smallSpacing), composer, 6);
            long messageFontSize = e0.c_2.A0(14);
            long lineHeight = e0.c_2.O0(8589934592L, 2);
            androidx.compose.ui.text.x_2 messageStyle = new androidx.compose.ui.text.x_2(textColor, messageFontSize,
                    null, null, null, 0L, null, null, lineHeight, null, null, 4128764);
            // dirty >> 6 & 0xe moves the annotatedString slot to the first position. dirty << 18 &
            // 0x70000000 moves the textAlign slot from 0x1c00 to bits 29 to 31, matching the
            // h_2(textAlign) argument.
            w0_2.c(annotatedString, p0_2.d(c1_2.d(emptyModifier), mediumSpacing, 0.0F, 2), 0L, 0L, null, null, null,
                    0L, null, new androidx.compose.ui.text.style.h_2(textAlign), 0L, 0, false, 0, 0, null, null,
                    messageStyle, composer, dirty >> 6 & 0xe | 0x30 | dirty << 18 & 0x70000000, 0, 130556);
            e0.c_2.k(c1_2.e(emptyModifier, mediumSpacing), composer, 6);
            // The vertical separator between the buttons uses this same literal, so both lines
            // share one value.
            long dividerColor = x_2.l(4293980400L);
            float dividerThickness;
            // One value, 1, sets both the horizontal divider thickness and the vertical separator
            // width.
            float dividerWidth = dividerThickness = 1;
            v_2.a(null, dividerColor, dividerThickness, 0.0F, composer, 432, 9);
            // Button row sized to its minimum intrinsic height
            androidx.compose.ui.f_2 rowBaseModifier = c1_2.d(emptyModifier);
            androidx.compose.foundation.layout.d0_2 intrinsicSize = androidx.compose.foundation.layout.d0_2.Min;
            androidx.compose.ui.f_2 intrinsicModifier;
            // intrinsicSize is fixed to Min, so k0_2.a is used; switching the constant to Max
            // would select i0_2.a instead.
            switch (intrinsicSize) {
                case Min:
                    intrinsicModifier = k0_2.a;
                    break;
                case Max:
                    intrinsicModifier = i0_2.a;
                    break;
                default:
                    throw new ma.h_2();
            }
            androidx.compose.ui.f_2 rowModifier = rowBaseModifier.B(intrinsicModifier);
            composer.k(693286680);
            androidx.compose.ui.layout.d0_2 rowMeasurePolicy = y0_2.a(androidx.compose.foundation.layout.b_2.a,
                    androidx.compose.ui.a_2.a_3.a_6, composer);
            composer.k(-1323940314);
            u1_2 rowLocals = composer.O();
            androidx.compose.runtime.internal.a_2 rowContent = s_2.b(rowModifier);
            if (!(applier instanceof androidx.compose.runtime.d_2)) {
                coil.a_2.W();
                throw null;
            }
            composer.c();
            if (composer.g_4) {
                composer.w(nodeFactory);
            } else {
                composer.r();
            }
            // The button row is emitted like the column and the box, with its own measure policy
            // but the same node factory and setters.
            rowContent.invoke(androidx.compose.ui.node.x_2.o(composer, rowMeasurePolicy, setMeasurePolicy, composer,
                    rowLocals, setLocals, composer), composer, Integer.valueOf(0));
            composer.k(2058660585);
            long cancelFontSize = e0.c_2.A0(16);
            // The cancel text is clickable through r_2.c with resolvedOnCancel. It is padded by
            // buttonPadding on one axis and aligned with 3, the same values used for the confirm
            // text.
            androidx.compose.ui.f_2 cancelModifier = r_2.c(androidx.activity.f_2.K(emptyModifier), false,
                    resolvedOnCancel, 7);
            float buttonPadding = 10;
            w0_2.b(cancelLabel, p0_2.d(cancelModifier, 0.0F, buttonPadding, 1), textColor, cancelFontSize, null, null,
                    null, 0L, null, new androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 12 & 0xe | 0xd80, 0, 130544);
            // A box 1 wide, filled with the divider color, separates the two texts.
            androidx.compose.foundation.layout.h_2.a(
                    e0.c_2.X(c1_2.b(c1_2.l(emptyModifier, dividerWidth)), x_2.l(4293980400L)), composer, 0);
            long confirmFontSize = e0.c_2.A0(16);
            long confirmColor = x_2.l(4283606261L);
            // The confirm text mirrors the cancel text but uses onConfirm and its own color
            // literal. dirty >> 15 & 0xe moves the confirmText slot (0x70000) to 0xe.
            w0_2.b(confirmLabel,
                    p0_2.d(r_2.c(androidx.activity.f_2.K(emptyModifier), false, onConfirm, 7), 0.0F, buttonPadding, 1),
                    confirmColor, confirmFontSize, null, null, null, 0L, null,
                    new androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 15 & 0xe | 0xd80, 0, 130544);
            // The first call closes the button row and the second closes the outer column,
            // reversing the order in which they were opened.
            androidx.activity.f_2.G(composer, false, true, false, false);
            androidx.activity.f_2.G(composer, false, true, false, false);
            d0_2$b runtimeMarkerEnd = d0_2.a_11;
        }
        // This runs on both the skip path and the layout path. When X() returns a scope, its a_9
        // gets a ConfirmDialogRestart carrying the resolved values together with the original
        // changed and defaults masks.
        c2_2 scope = composer.X();
        if (scope != null) {
            scope.a_9 = new ConfirmDialogRestart(resolvedModifier, resolvedTitle, annotatedString, textAlign,
                    cancelLabel, confirmLabel, resolvedOnDismiss, resolvedOnCancel, onConfirm, changed, defaults);
        }
    }
}
