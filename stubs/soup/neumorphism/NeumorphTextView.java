/*
 * Stand-in for the neumorphism library's NeumorphTextView (the library is not served by any reachable registry):
 * a plain text view, without the soft shadows.
 */
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Neumorph attributes in attrs are ignored here, unlike the library.
 */
public class NeumorphTextView extends AppCompatTextView {
    public NeumorphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
