/*
 * Builds one screen of forty labels and keeps the tables that name its parts. Each public
 * ModuleMethod pairs the frame with a selector, so applyN on it ends in the matching method below;
 * the thunks $define creates run the same way. The base Form's onCreate calls $define. It fills
 * the registries, then binds the screen, runs the after-creation thunks, builds every component
 * into the form environment, evaluates the globals and runs each component's init thunk, in that
 * order. The static lambdas reach the live screen only through the static Channels field, which
 * $define sets before any thunk runs.
 */
package com.calsanix.sajidrehan786786.Pak_vs_Eng_2018;

import android.util.Log;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// The Channels screen: its form environment, its registries and $define, which builds the screen
// from them. Channels$frame routes the screen's procedures here by selector.
public class Channels extends Form {
    /** The screen, set by $define; the static thunks reach it through this. */
    public static Channels Channels;

    /**
     * The screen binds itself under this name, and every label names it as its container, so the
     * component loop in $define finds the screen by this symbol.
     */
    static final Symbol FORM_NAME = Symbol.valueOf("Channels");
    /**
     * $define binds this global; the tests show its value is null.
     */
    static final Symbol THE_NULL_VALUE = Symbol.valueOf("*the-null-value*");

    /**
     * One frame per screen; every ModuleMethod of this screen holds it.
     */
    final Channels$frame frame = new Channels$frame();

    {
        // Initializers run in text order, so this links the frame back to the screen after the
        // frame exists and before any ModuleMethod below is built.
        frame.$main = this;
    }

    /**
     * Selector numbers must stay distinct: $define also takes 15 and 17 to 57 for its thunks (17 +
     * n for Label n).
     */
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1);
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2);
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3);
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6);
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7);
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8);
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9);
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10);
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11);
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12);
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13);
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14);
    public final ModuleMethod $define = new ModuleMethod(frame, 16);

    /**
     * HashMap.put replaces an earlier binding, and a name may be bound to null. Keys are Symbols,
     * so a String key never matches.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Package-private so the tests can read the evaluated globals.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /** Each: component name, event name. */
    private final List<Object[]> events = new ArrayList<>();
    /** Each: container name, component type, component name, init thunk. */
    private final List<Object[]> components = new ArrayList<>();
    /** Each: variable name, value thunk. */
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * Run once, in insertion order, by $define before any component of the list exists.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    public void androidLogForm(Object message) {
        // String.valueOf turns a null message into the text "null" rather than failing.
        Log.i("YAIL", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm("Adding " + name + " to env " + FORM_NAME + " with value " + object);
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        // An unbound name gives Boolean.FALSE, so a binding to FALSE looks the same as no binding;
        // isBoundInFormEnvironment tells them apart.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        // containsKey comes first so that a name bound to null gives null, not the default (the
        // tests' "nothing" gives null even with "default" passed).
        return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm("Adding " + name + " to env " + FORM_NAME + "-global-vars with value " + object);
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Only recorded here: $define registers with EventDispatcher just the events added before
        // it runs.
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // $define casts the container and name to Symbol, the type to a Class with a public (Form)
        // constructor and the thunk to a no-argument ModuleMethod; an entry that breaks this fails
        // inside $define.
        components.add(new Object[] {containerName, componentType, componentName, initThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVars.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error) {
        // A null error throws NullPointerException from toString.
        RetValManager.sendError(error.toString());
    }

    public void processException(Object ex) {
        // A non-Throwable argument throws ClassCastException before any dialog appears.
        RuntimeErrorAlert.alert(this, ((Throwable) ex).getMessage(), "Runtime Error", "End Application");
    }

    /**
     * Three outcomes. If the name is unbound, the event is unregistered and false returned. If it
     * is bound to a different object than the sender, false is returned and nothing else changes.
     * Otherwise the handler runs and true is returned. For example, Label2 sending "Click" with no
     * Label2$Click bound makes lookupHandler return Boolean.FALSE; the cast to ModuleMethod
     * throws, the catch shows the error dialog and false is returned.
     */
    public boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args) {
        Symbol componentName = Symbol.valueOf(registeredComponentName);
        if (!isBoundInFormEnvironment(componentName)) {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            return false;
        }
        // Identity, not equals: the sender must be the very object bound under its name.
        if (lookupInFormEnvironment(componentName) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(registeredComponentName, eventName)).applyN(args);
            return true;
        } catch (Throwable e) {
            // A thrown error also reaches the user through processException; getMessage may be
            // null.
            androidLogForm(e.getMessage());
            processException(e);
            return false;
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // For "Label1" and "Click" this looks up the symbol Label1$Click; with no handler bound it
        // gives Boolean.FALSE.
        return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
    }

    @Override
    public void $define() {
        // Everything added before this call, such as a component added before the activity is set
        // up, comes ahead of these entries and is built first.
        addToFormDoAfterCreation(new ModuleMethod(frame, 17));
        // Labels go in number order; each Label adds its view on construction, so Label1 ends up
        // at the top of the screen and Label40 at the bottom.
        for (int n = 1; n <= 40; n++) {
            addToComponents(FORM_NAME, Label.class, Symbol.valueOf("Label" + n), new ModuleMethod(frame, 17 + n));
        }
        // Must precede every thunk call, since the static lambdas reach the screen only through
        // this field.
        Channels = this;
        // Must precede the component loop, which finds each label's container by FORM_NAME.
        addToFormEnvironment(FORM_NAME, this);
        for (Object[] event : events) {
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        }
        try {
            addToGlobalVars(THE_NULL_VALUE, new ModuleMethod(frame, 15));
            // These run while no component from the list is bound yet.
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN();
            }
            for (Object[] component : components) {
                // An unbound container gives Boolean.FALSE. It is then passed where a Form is
                // expected, newInstance throws, and the catch below handles it.
                Object container = lookupInFormEnvironment((Symbol) component[0]);
                addToFormEnvironment((Symbol) component[2], ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container));
            }
            for (Object[] global : globalVars) {
                // Globals are evaluated after the components are bound, so their thunks can look
                // components up.
                addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
            }
            // A second pass, so that every init thunk runs only once all components exist.
            for (Object[] component : components) {
                ((ModuleMethod) component[3]).applyN();
            }
        } catch (Throwable e) {
            // The first failure ends $define: the steps after it are skipped, and the user sees
            // the error dialog.
            processException(e);
        }
    }

    /** The value of the global *the-null-value*. */
    static Object lambda2() {
        return null;
    }

    /** The screen's designer properties. */
    static Object lambda3() {
        // Throws NullPointerException if run before $define sets Channels; Values.empty is the
        // result for no value.
        Channels.Title("Channels");
        return Values.empty;
    }

    /** The designer properties of Label1 to Label40: the screen's designer data is not in the source, so each gets the designer's default text. */
    static Object lambda4() {
        return setDesignerText(1);
    }

    static Object lambda5() {
        return setDesignerText(2);
    }

    static Object lambda6() {
        return setDesignerText(3);
    }

    static Object lambda7() {
        return setDesignerText(4);
    }

    static Object lambda8() {
        return setDesignerText(5);
    }

    static Object lambda9() {
        return setDesignerText(6);
    }

    static Object lambda10() {
        return setDesignerText(7);
    }

    static Object lambda11() {
        return setDesignerText(8);
    }

    static Object lambda12() {
        return setDesignerText(9);
    }

    static Object lambda13() {
        return setDesignerText(10);
    }

    static Object lambda14() {
        return setDesignerText(11);
    }

    static Object lambda15() {
        return setDesignerText(12);
    }

    static Object lambda16() {
        return setDesignerText(13);
    }

    static Object lambda17() {
        return setDesignerText(14);
    }

    static Object lambda18() {
        return setDesignerText(15);
    }

    static Object lambda19() {
        return setDesignerText(16);
    }

    static Object lambda20() {
        return setDesignerText(17);
    }

    static Object lambda21() {
        return setDesignerText(18);
    }

    static Object lambda22() {
        return setDesignerText(19);
    }

    static Object lambda23() {
        return setDesignerText(20);
    }

    static Object lambda24() {
        return setDesignerText(21);
    }

    static Object lambda25() {
        return setDesignerText(22);
    }

    static Object lambda26() {
        return setDesignerText(23);
    }

    static Object lambda27() {
        return setDesignerText(24);
    }

    static Object lambda28() {
        return setDesignerText(25);
    }

    static Object lambda29() {
        return setDesignerText(26);
    }

    static Object lambda30() {
        return setDesignerText(27);
    }

    static Object lambda31() {
        return setDesignerText(28);
    }

    static Object lambda32() {
        return setDesignerText(29);
    }

    static Object lambda33() {
        return setDesignerText(30);
    }

    static Object lambda34() {
        return setDesignerText(31);
    }

    static Object lambda35() {
        return setDesignerText(32);
    }

    static Object lambda36() {
        return setDesignerText(33);
    }

    static Object lambda37() {
        return setDesignerText(34);
    }

    static Object lambda38() {
        return setDesignerText(35);
    }

    static Object lambda39() {
        return setDesignerText(36);
    }

    static Object lambda40() {
        return setDesignerText(37);
    }

    static Object lambda41() {
        return setDesignerText(38);
    }

    static Object lambda42() {
        return setDesignerText(39);
    }

    static Object lambda43() {
        return setDesignerText(40);
    }

    private static Object setDesignerText(int labelNumber) {
        ((Label) Channels.lookupInFormEnvironment(Symbol.valueOf("Label" + labelNumber))).Text("Text for Label" + labelNumber);
        return Values.empty;
    }
}
