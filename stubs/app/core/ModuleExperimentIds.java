// Stand-in for the bundled ads library's module experiment flags (not served): string flags,
// empty by default.
package app.core;

public final class ModuleExperimentIds {
    public static final ar first = FlagFactory.stringFlag("module_experiment_1", "");
    public static final ar second = FlagFactory.stringFlag("module_experiment_2", "");
    public static final ar third = FlagFactory.stringFlag("module_experiment_3", "");
    public static final ar fourth = FlagFactory.stringFlag("module_experiment_4", "");
    public static final ar fifth = FlagFactory.stringFlag("module_experiment_5", "");
    public static final ar sixth = FlagFactory.stringFlag("module_experiment_6", "");
    public static final ar seventh = FlagFactory.stringFlag("module_experiment_7", "");
    public static final ar eighth = FlagFactory.stringFlag("module_experiment_8", "");
    public static final ar ninth = FlagFactory.stringFlag("module_experiment_9", "");
    public static final ar tenth = FlagFactory.stringFlag("module_experiment_10", "");
    public static final ar eleventh = FlagFactory.stringFlag("module_experiment_11", "");
    public static final ar twelfth = FlagFactory.stringFlag("module_experiment_12", "");
    public static final ar thirteenth = FlagFactory.stringFlag("module_experiment_13", "");
    public static final ar fourteenth = FlagFactory.stringFlag("module_experiment_14", "");
    public static final ar fifteenth = FlagFactory.stringFlag("module_experiment_15", "");
    public static final ar sixteenth = FlagFactory.stringFlag("module_experiment_16", "");
    public static final ar seventeenth = FlagFactory.stringFlag("module_experiment_17", "");
    public static final ar eighteenth = FlagFactory.stringFlag("module_experiment_18", "");
    public static final ar nineteenth = FlagFactory.stringFlag("module_experiment_19", "");
    public static final ar twentieth = FlagFactory.stringFlag("module_experiment_20", "");
    public static final ar twentyFirst = FlagFactory.stringFlag("module_experiment_21", "");
}
