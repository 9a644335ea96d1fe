// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure bound to a module frame by its selector.
package gnu.expr;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;

    public ModuleMethod(ModuleBody module, int selector) {
        this.module = module;
        this.selector = selector;
    }

    /** Calls the frame's apply method for the number of arguments given. */
    public Object applyN(Object... args) throws Throwable {
        switch (args.length) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, args[0]);
            case 2:
                return module.apply2(this, args[0], args[1]);
            case 4:
                return module.apply4(this, args[0], args[1], args[2], args[3]);
            // Three arguments, or more than four, throw here; Kawa hands them to the frame's
            // apply3 or applyN.
            default:
                throw new IllegalArgumentException("selector " + selector + " takes no call with " + args.length + " arguments");
        }
    }
}
