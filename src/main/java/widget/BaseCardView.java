/*
 * Subclasses must set contentView before the dialog is first shown, since onCreate runs then and
 * hands it to setContentView.
 */
package widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A card that rises from the bottom of the screen over a dimmed background; a tap outside it
 * closes it. Subclasses set contentView in their constructor.
 */
public class BaseCardView extends Dialog {

    protected View contentView;

    public BaseCardView(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as window features must be set before content is added
        // or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets only the card's own shape show; width fills the
            // screen, height follows the content, and gravity pins it to the bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
