/*
 * Starts the Channels activity, so onCreate and with it $define run, and prints what the screen
 * ended up with. Views are read back through the content frame, whose first child is the form's
 * layout; each child of that layout is one label's TextView.
 */
package com.calsanix.sajidrehan786786.Pak_vs_Eng_2018;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: does the host's part under Robolectric, taking the screen through its lifecycle,
// then prints its title, each text on it in order, and the YAIL log lines.
@RunWith(RobolectricTestRunner.class)
public class ChannelsLauncher {
    @Test
    public void start() {
        Channels screen = Robolectric.buildActivity(Channels.class).setup().get();
        System.out.println(screen.getTitle());
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Casting every child to TextView holds only while the screen has nothing but labels.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            System.out.println(((TextView) layout.getChildAt(i)).getText());
        }
        // YAIL is the tag androidLogForm writes under, so this lists each binding logged during
        // $define.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YAIL")) {
            System.out.println("YAIL: " + item.msg);
        }
    }
}
