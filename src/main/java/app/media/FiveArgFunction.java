package app.media;

import kotlin.Function;

/**
 * A function taking five arguments.
 */
public interface FiveArgFunction extends Function {


    /**
     * Called with 5 arguments.
     *
     * @param arg1 First argument.
     * @param arg2 Second argument.
     * @param arg3 Third argument.
     * @param arg4 Fourth argument.
     * @param arg5 Fifth argument.
     * @return the result
     */
    public Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);

}
