/*
 * Routes Kawa procedure calls for the Channels form to Java methods, choosing the target by the
 * numeric selector each ModuleMethod carries. Each arity has a matchN/applyN pair. matchN checks
 * argument types, stores the arguments in the CallContext and returns 0 or a negative mismatch
 * code. applyN casts the arguments and invokes the target, in most cases through the shared $main
 * instance, while zero-argument selectors other than 16 call static Channels methods. Selectors
 * absent from a switch are passed to the ModuleBody superclass.
 */
package com.calsanix.sajidrehan786786.Pak_vs_Eng_2018;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Dispatches the form's module methods by selector to the owning Channels form.
public class Channels$frame extends ModuleBody {
    /**
     * The Channels instance that receives the instance-method calls. It must be assigned before
     * any selector that dereferences it is applied, or the call fails with a NullPointerException.
     * Every selector except 15 and 17 to 57 dereferences it.
     */
    Channels $main;

    /**
     * Handles one-argument calls. Each Symbol parameter is cast inside a try so that a
     * ClassCastException becomes a Kawa WrongType naming the procedure and argument position 1,
     * instead of escaping as a raw Java exception.
     */
    @Override
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        switch (moduleMethod.selector) {
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    // WrongType carries the original exception as its cause, plus the procedure
                    // name, the 1-based argument position and the offending value.
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                // A Java cast lets null through, so a direct apply1 call with null reaches
                // lookupInFormEnvironment. match1 would reject the same null, because instanceof
                // is false for null.
                return this.$main.lookupInFormEnvironment(symbol);
            }

            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The primitive boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE
                // constant so it can be returned as an Object.
                return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }

            case 10: {
                this.$main.addToFormDoAfterCreation(arg1);
                // Values.empty is Kawa's zero-value result, returned by each case here that gives
                // the caller nothing back from its call.
                return Values.empty;
            }

            case 11: {
                this.$main.sendError(arg1);
                return Values.empty;
            }

            case 12: {
                this.$main.processException(arg1);
                return Values.empty;
            }

            case 1: {
                this.$main.androidLogForm(arg1);
                return Values.empty;
            }

            default:
                // Selectors not listed here, including those used only by the zero-, two- and
                // four-argument methods, fall through to ModuleBody.
                return super.apply1(moduleMethod, arg1);
        }
    }


    // Negative results are Kawa's argument-type mismatch codes for the failing argument position.
    @Override
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        // On success each case stores the argument in value1, records this ModuleMethod as proc,
        // sets pc to the argument count 1 and returns 0; the CallContext then calls apply1 with
        // these values. Selectors 3 and 5 require a Symbol, 12 requires a Throwable, and 10, 11
        // and 1 accept any object.
        switch (moduleMethod.selector) {
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    // A null argument also fails here, because instanceof is false for null.
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            // Selectors 10, 11 and 1 store their argument with no type test, so any value, null
            // included, matches.
            case 10:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 11:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                // Only selector 12 demands a Throwable at match time; apply1 passes that argument
                // on without a cast.
                if (!(arg1 instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 1:
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, arg1, callContext);
        }
    }

    /**
     * Handles two-argument calls. Selector 3 is also handled by apply1, so the same procedure
     * accepts one or two arguments; in this form arg2 is passed on to lookupInFormEnvironment.
     * Only selectors 3, 2 and 6 cast arg1, each to Symbol, with WrongType reporting position 1. No
     * case here checks arg2.
     */
    @Override
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        switch (moduleMethod.selector) {
            case 3: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return this.$main.lookupInFormEnvironment(symbol, arg2);
            }
            case 7: {
                this.$main.addToEvents(arg1, arg2);
                return Values.empty;
            }
            case 9: {
                this.$main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            }
            case 2: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                this.$main.addToFormEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 6: {
                Symbol symbol;
                try {
                    symbol = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                this.$main.addToGlobalVarEnvironment(symbol, arg2);
                return Values.empty;
            }
            case 14: {
                // The result of lookupHandler is returned unchanged, unlike the add-to cases,
                // which return Values.empty.
                return this.$main.lookupHandler(arg1, arg2);
            }
            default:
                return super.apply2(moduleMethod, arg1, arg2);
        }
    }


    /**
     * Mirrors the checks in apply2. Selectors 2, 3 and 6 reject a non-Symbol first argument with
     * the position-1 code, while 7, 9 and 14 accept any pair. pc is set to 2 to record that two
     * values were stored.
     */
    @Override
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 3:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 6:
                if (!(arg1 instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 7:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 14:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, arg1, arg2, callContext);
        }
    }

    /**
     * Handles four-argument calls. Selector 8 forwards all four arguments untouched. Selector 13
     * narrows them to Component, String, String and Object[] for dispatchEvent.
     */
    @Override
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.$main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            }
            case 13: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                // The casts run in argument order, so the first bad one is reported. For example,
                // with a valid Component but an Integer as arg2, the WrongType names position 2,
                // and arg3 and arg4 are never examined.
                String registeredComponentName;
                try {
                    registeredComponentName = (String) arg2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
                String eventName;
                try {
                    eventName = (String) arg3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, arg3);
                }
                Object[] args;
                try {
                    // The cast fails for a primitive array such as int[], matching the instanceof
                    // test in match4, but accepts any reference-element array such as String[],
                    // since Java arrays are covariant.
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // dispatchEvent's boolean result is boxed to the canonical Boolean constants.
                return this.$main.dispatchEvent(component, registeredComponentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default:
                return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8:
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.value3 = arg3;
                callContext.value4 = arg4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            // Each value is stored only after its own check passes, but before the later checks
            // run. A failure on arg3 therefore leaves value1 and value2 set in the context, and
            // only the return code tells the caller whether the match succeeded.
            case 13:
                if (!(arg1 instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = arg1;
                if (!(arg2 instanceof String)) {
                    // The mismatch code rises by one for each later argument position: a bad arg1
                    // gives -786431, a bad arg2 -786430, and a bad arg4 -786428.
                    return -786430;
                }
                callContext.value2 = arg2;
                if (!(arg3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = arg3;
                if (!(arg4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = arg4;
                // proc and pc are set only after all four checks pass, so a partial match never
                // records this method as ready to apply.
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        }
    }



    /**
     * Handles zero-argument calls. Selector 16 runs $define on $main. Every other selector from 15
     * to 57 calls a static Channels lambda method and returns its result without touching $main.
     */
    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 15: {
                // Selector 15 maps to lambda2, one step off the pattern used from 17 upward.
                return Channels.lambda2();
            }

            // $define is the only zero-argument target reached through the $main instance, so this
            // is the only selector in apply0 that needs $main assigned.
            case 16: {
                this.$main.$define();
                return Values.empty;
            }

            // From selector 17 onward, the lambda number is the selector minus 14. Selector 17
            // calls lambda3, selector 30 calls lambda16 and selector 57 calls lambda43.
            case 17: {
                return Channels.lambda3();
            }

            case 18: {
                return Channels.lambda4();
            }

            case 19: {
                return Channels.lambda5();
            }

            case 20: {
                return Channels.lambda6();
            }

            case 21: {
                return Channels.lambda7();
            }

            case 22: {
                return Channels.lambda8();
            }

            case 23: {
                return Channels.lambda9();
            }

            case 24: {
                return Channels.lambda10();
            }

            case 25: {
                return Channels.lambda11();
            }

            case 26: {
                return Channels.lambda12();
            }

            case 27: {
                return Channels.lambda13();
            }

            case 28: {
                return Channels.lambda14();
            }

            case 29: {
                return Channels.lambda15();
            }

            case 30: {
                return Channels.lambda16();
            }

            case 31: {
                return Channels.lambda17();
            }

            case 32: {
                return Channels.lambda18();
            }

            case 33: {
                return Channels.lambda19();
            }

            case 34: {
                return Channels.lambda20();
            }

            case 35: {
                return Channels.lambda21();
            }

            case 36: {
                return Channels.lambda22();
            }

            case 37: {
                return Channels.lambda23();
            }

            case 38: {
                return Channels.lambda24();
            }

            case 39: {
                return Channels.lambda25();
            }

            case 40: {
                return Channels.lambda26();
            }

            case 41: {
                return Channels.lambda27();
            }

            case 42: {
                return Channels.lambda28();
            }

            case 43: {
                return Channels.lambda29();
            }

            case 44: {
                return Channels.lambda30();
            }

            case 45: {
                return Channels.lambda31();
            }

            case 46: {
                return Channels.lambda32();
            }

            case 47: {
                return Channels.lambda33();
            }

            case 48: {
                return Channels.lambda34();
            }

            case 49: {
                return Channels.lambda35();
            }

            case 50: {
                return Channels.lambda36();
            }

            case 51: {
                return Channels.lambda37();
            }

            case 52: {
                return Channels.lambda38();
            }

            case 53: {
                return Channels.lambda39();
            }

            case 54: {
                return Channels.lambda40();
            }

            case 55: {
                return Channels.lambda41();
            }

            case 56: {
                return Channels.lambda42();
            }

            case 57: {
                return Channels.lambda43();
            }

            default:
                // Selectors outside 15 to 57, including those of the one-, two- and four-argument
                // methods, go to ModuleBody's apply0.
                return super.apply0(moduleMethod);
        }
    }

    /**
     * With no arguments there is nothing to type-check, so every selector from 15 to 57 matches
     * unconditionally. Each sets proc, sets pc to 0 and returns 0, so the CallContext proceeds to
     * apply0.
     */
    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 16:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 17:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 24:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 25:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 26:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 27:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 28:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 29:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 30:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 31:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 32:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 33:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 34:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 35:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 36:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 37:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 38:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 39:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 40:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 42:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 43:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 44:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 45:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 46:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 47:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 48:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 49:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 50:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 52:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 53:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 54:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 55:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 56:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 57:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                // Any other selector, including those of the one-, two- and four-argument methods,
                // is handed to ModuleBody's match0.
                return super.match0(moduleMethod, callContext);
        }
    }
}
