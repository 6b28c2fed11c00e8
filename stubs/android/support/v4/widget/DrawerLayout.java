// Stand-in for the support library's DrawerLayout, which no registry here serves: a container
// built from XML that stacks its children, with no sliding drawer.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /**
     * Only the XML constructor exists here; the library also offers one taking just a Context.
     */
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
