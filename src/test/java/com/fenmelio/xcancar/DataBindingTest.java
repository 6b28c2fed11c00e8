/*
 * Checks the data binding path. Inflating activity_main and activity_url through DataBindingUtil
 * yields their Impl classes, with the drawer layout included inside activity_main. The app's
 * merged mapper throws on a root with no tag or with another layout's tag, returns null for a
 * layout it has no binding for, and maps tags back to layout ids.
 */
package com.fenmelio.xcancar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.fenmelio.xcancar.databinding.ActivityMainBinding;
import com.fenmelio.xcancar.databinding.ActivityMainBindingImpl;
import com.fenmelio.xcancar.databinding.ActivityUrlBinding;
import com.fenmelio.xcancar.databinding.ActivityUrlBindingImpl;
import com.fenmelio.xcancar.view.DrawerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void layoutsBindToTheirImplWithTheDrawerInside() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        ActivityMainBinding main = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        assertTrue(main instanceof ActivityMainBindingImpl);
        DrawerLayout drawerLayout = (DrawerLayout) main.getRoot();
        DrawerView drawerView = drawerLayout.findViewById(R.id.drawer_view);
        // The drawer view's first child carries the view_draw_layout tag, so the included view
        // came from that binding layout.
        assertEquals("layout/view_draw_layout_0", drawerView.getChildAt(0).getTag());

        ActivityUrlBinding url = DataBindingUtil.inflate(inflater, R.layout.activity_url, null, false);
        assertTrue(url instanceof ActivityUrlBindingImpl);
    }

    @Test
    public void mapperRejectsMissingOrWrongTagsAndUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = new View(RuntimeEnvironment.getApplication());

        // A bare root with no tag throws a RuntimeException with exactly this message.
        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, root, R.layout.activity_main)).getMessage());
        root.setTag("layout/activity_url_0");
        // The tag names activity_url while activity_main is asked for, so the mismatch throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_main));
        // listitem_application has no binding in the mapper, so the same tagged root gives null
        // here rather than an exception.
        assertNull(mapper.getDataBinder(null, root, R.layout.listitem_application));

        assertEquals(R.layout.activity_url, mapper.getLayoutId("layout/activity_url_0"));
        // 0 stands for an unknown tag; MergedDataBinderMapper likewise treats 0 as not found and
        // goes on to the next mapper.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    }
}
