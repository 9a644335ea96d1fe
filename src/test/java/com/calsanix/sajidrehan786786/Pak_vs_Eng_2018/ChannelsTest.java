/*
 * Checks the Channels screen under Robolectric, mostly through its ModuleMethod fields, so each
 * call goes through the frame's selector routing. Most tests start a full activity so that $define
 * has run. One adds a component to the activity before setup to make $define fail. The last never
 * sets up and calls only the frame's match methods. Dialogs and log lines are read back through
 * Robolectric's shadows.
 */
package com.calsanix.sajidrehan786786.Pak_vs_Eng_2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Label;

import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private static Channels start() {
        // setup drives create, start and resume, and $define runs inside onCreate.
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
        // Guards against extra views; the list comparison then checks the order, Label1 first.
        assertEquals(40, texts.size());
        assertEquals(expected, texts);
        assertTrue(screen.lookupInFormEnvironment(Symbol.valueOf("Label7")) instanceof Label);
        assertSame(screen, screen.lookupInFormEnvironment(Symbol.valueOf("Channels")));
        // Both checks are needed: the global is bound, but to null.
        assertTrue(screen.globalVarEnvironment.containsKey(Symbol.valueOf("*the-null-value*")));
        assertNull(screen.globalVarEnvironment.get(Symbol.valueOf("*the-null-value*")));
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Throws if nothing was logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    private static CharSequence latestDialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle();
    }

    @Test
    public void formEnvironmentBindsAndLooksUp() throws Throwable {
        Channels screen = start();
        Symbol answer = Symbol.valueOf("answer");
        Symbol nothing = Symbol.valueOf("nothing");
        Symbol unbound = Symbol.valueOf("unbound");
        screen.add$Mnto$Mnform$Mnenvironment.applyN(answer, 42);
        // Binds a name to null, to show later that a null binding still counts as bound.
        screen.add$Mnto$Mnform$Mnenvironment.applyN(nothing, null);
        assertEquals(42, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(answer));
        assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.applyN(unbound, "default"));
        // The null binding wins over the default because the lookup tests containsKey.
        assertNull(screen.lookup$Mnin$Mnform$Mnenvironment.applyN(nothing, "default"));
        assertEquals(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(nothing));
        assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(unbound));
        try {
            // A String where a Symbol is expected makes the frame throw WrongType naming the first
            // argument.
            screen.lookup$Mnin$Mnform$Mnenvironment.applyN("answer");
            fail();
        } catch (WrongType e) {
            assertEquals(1, e.number);
        }
    }

    @Test
    public void globalVarEnvironmentBinds() throws Throwable {
        Channels screen = start();
        screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment.applyN(Symbol.valueOf("score"), 7);
        assertEquals(7, screen.globalVarEnvironment.get(Symbol.valueOf("score")));
    }

    @Test
    public void dispatchEventRunsTheHandlerOfTheBoundComponent() throws Throwable {
        Channels screen = start();
        Object label1 = screen.lookupInFormEnvironment(Symbol.valueOf("Label1"));
        Object label2 = screen.lookupInFormEnvironment(Symbol.valueOf("Label2"));
        Object[] args = {"clicked"};
        // Makes android-log-form the handler of Label1's Click, so a dispatch logs its one
        // argument.
        screen.add$Mnto$Mnform$Mnenvironment.applyN(Symbol.valueOf("Label1$Click"), screen.android$Mnlog$Mnform);
        assertSame(screen.android$Mnlog$Mnform, screen.lookup$Mnhandler.applyN("Label1", "Click"));
        // args is spread into the handler's arguments, so it logs "clicked".
        assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(label1, "Label1", "Click", args));
        assertEquals("clicked", lastLog("YAIL"));
        // The sender is not the object bound as Label1, so no handler runs.
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(label2, "Label1", "Click", args));
        // Label99 is unbound, so the event is unregistered and false returned.
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(label1, "Label99", "Click", args));
        // Neither false case above reports an error.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Label2 is bound to label2 but has no Click handler. The failed cast is caught and shown,
        // which is why the dialog appears only now.
        assertEquals(Boolean.FALSE, screen.dispatchEvent.applyN(label2, "Label2", "Click", args));
        assertEquals("Runtime Error", latestDialogTitle());
    }

    @Test
    public void errorsReachTheDialogAndTheBlocksEditor() throws Throwable {
        Channels screen = start();
        screen.process$Mnexception.applyN(new IllegalStateException("boom"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", latestDialogTitle());
        assertEquals("boom", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the main looper's pending work, where the dialog delivers the click to its
        // listener, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        screen.send$Mnerror.applyN("bad block");
        // The test reads the error back under the RetValManager tag.
        assertEquals("bad block", lastLog("RetValManager"));
    }

    @Test
    public void defineShowsTheDialogWhenAComponentsContainerIsUnbound() throws Throwable {
        ActivityController<Channels> controller = Robolectric.buildActivity(Channels.class);
        // Added before setup, so this entry is first in the list. Its container is unbound, so
        // constructing it fails, and $define stops at the catch before the null thunk could ever
        // be run.
        controller.get().add$Mnto$Mncomponents.applyN(Symbol.valueOf("Arrangement1"), Label.class, Symbol.valueOf("Label41"), null);
        controller.setup();
        assertEquals("Runtime Error", latestDialogTitle());
    }

    @Test
    public void frameMatchesCheckAndStoreArguments() {
        // Never set up, so onCreate and $define do not run; only the frame is used.
        Channels screen = Robolectric.buildActivity(Channels.class).get();
        CallContext callContext = new CallContext();
        Symbol name = Symbol.valueOf("Label1");
        // A String in the Symbol position gives a nonzero code; 0 means the call matched.
        assertEquals(-786431, screen.frame.match1(screen.lookup$Mnin$Mnform$Mnenvironment, "Label1", callContext));
        assertEquals(0, screen.frame.match1(screen.lookup$Mnin$Mnform$Mnenvironment, name, callContext));
        assertSame(name, callContext.value1);
        // pc counts the arguments stored, one here.
        assertEquals(1, callContext.pc);
        assertEquals(0, screen.frame.match2(screen.add$Mnto$Mnform$Mnenvironment, name, "value", callContext));
        assertSame(name, callContext.value1);
        assertEquals("value", callContext.value2);
        assertSame(screen.add$Mnto$Mnform$Mnenvironment, callContext.proc);
        assertEquals(2, callContext.pc);
        assertEquals(0, screen.frame.match1(screen.process$Mnexception, new IllegalStateException(), callContext));
        Object[] args = {};
        // Four arguments. The array itself is stored in value4, not spread.
        assertEquals(0, screen.frame.match4(screen.dispatchEvent, screen, "Channels", "Initialize", args, callContext));
        assertSame(args, callContext.value4);
        assertEquals(4, callContext.pc);
    }
}
