package com.calsanix.sajidrehan786786.Pak_vs_Eng_2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Label;

import gnu.mapping.Symbol;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private static Channels start() {
        return Robolectric.buildActivity(Channels.class).setup().get();
    }

    @Test
    public void startShowsTitleAndFortyLabels() {
        Channels screen = start();
        assertEquals("Channels", screen.getTitle().toString());
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        List<String> texts = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            texts.add(((TextView) layout.getChildAt(i)).getText().toString());
            expected.add("Text for Label" + (i + 1));
        }
        assertEquals(40, texts.size());
        assertEquals(expected, texts);
        assertTrue(screen.lookupInFormEnvironment(Symbol.valueOf("Label7")) instanceof Label);
        assertSame(screen, screen.lookupInFormEnvironment(Symbol.valueOf("Channels")));
        assertTrue(screen.globalVarEnvironment.containsKey(Symbol.valueOf("*the-null-value*")));
        assertNull(screen.globalVarEnvironment.get(Symbol.valueOf("*the-null-value*")));
    }
}
