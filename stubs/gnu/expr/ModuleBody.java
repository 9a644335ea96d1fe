// Stand-in for Kawa's gnu.expr.ModuleBody: the default branches of a module frame's apply and match
// calls, for the selectors the frame does not route itself.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    /** No-match code: the selector takes no call of this number of arguments. */
    static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw noSuchCall(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw noSuchCall(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw noSuchCall(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        throw noSuchCall(method, 4);
    }

    /**
     * Every default match here returns NO_MATCH without looking at the selector's argument counts,
     * which Kawa's ModuleBody does check.
     */
    public int match0(ModuleMethod method, CallContext callContext) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext callContext) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext callContext) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        return NO_MATCH;
    }

    private static Error noSuchCall(ModuleMethod method, int argumentCount) {
        return new AbstractMethodError("selector " + method.selector + " takes no call with " + argumentCount + " arguments");
    }
}
