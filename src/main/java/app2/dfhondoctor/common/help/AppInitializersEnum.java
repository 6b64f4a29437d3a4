/*
 * Lists five startup stages. getInitializers returns a fresh array holding them in declaration
 * order.
 */
package app2.dfhondoctor.common.help;

public enum AppInitializersEnum {
    ON_CREATE,

    MAIN_PROCESS,

    EXECUTE_BEFORE,

    EXECUTE_IO,

    EXECUTE_UI;

    AppInitializersEnum() {
    }

    public static AppInitializersEnum[] getInitializers() {
        return new AppInitializersEnum[]{ON_CREATE, MAIN_PROCESS, EXECUTE_BEFORE, EXECUTE_IO, EXECUTE_UI};
    }
}
