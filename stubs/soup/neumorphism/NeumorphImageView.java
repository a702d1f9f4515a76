/*
 * Stand-in for the neumorphism library's NeumorphImageView (the library is not served by any reachable registry):
 * a plain image view, without the soft shadows.
 */
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Neumorph attributes in attrs are ignored here, unlike the library.
 */
public class NeumorphImageView extends AppCompatImageView {
    public NeumorphImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
