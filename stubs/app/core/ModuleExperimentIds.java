// Stand-in for the bundled ads library's module experiment flags (not served): string flags,
// empty by default.
package app.core;

public final class ModuleExperimentIds {
    public static final ConfigFlag first = FlagFactory.stringFlag("module_experiment_1", "");
    public static final ConfigFlag second = FlagFactory.stringFlag("module_experiment_2", "");
    public static final ConfigFlag third = FlagFactory.stringFlag("module_experiment_3", "");
    public static final ConfigFlag fourth = FlagFactory.stringFlag("module_experiment_4", "");
    public static final ConfigFlag fifth = FlagFactory.stringFlag("module_experiment_5", "");
    public static final ConfigFlag sixth = FlagFactory.stringFlag("module_experiment_6", "");
    public static final ConfigFlag seventh = FlagFactory.stringFlag("module_experiment_7", "");
    public static final ConfigFlag eighth = FlagFactory.stringFlag("module_experiment_8", "");
    public static final ConfigFlag ninth = FlagFactory.stringFlag("module_experiment_9", "");
    public static final ConfigFlag tenth = FlagFactory.stringFlag("module_experiment_10", "");
    public static final ConfigFlag eleventh = FlagFactory.stringFlag("module_experiment_11", "");
    public static final ConfigFlag twelfth = FlagFactory.stringFlag("module_experiment_12", "");
    public static final ConfigFlag thirteenth = FlagFactory.stringFlag("module_experiment_13", "");
    public static final ConfigFlag fourteenth = FlagFactory.stringFlag("module_experiment_14", "");
    public static final ConfigFlag fifteenth = FlagFactory.stringFlag("module_experiment_15", "");
    public static final ConfigFlag sixteenth = FlagFactory.stringFlag("module_experiment_16", "");
    public static final ConfigFlag seventeenth = FlagFactory.stringFlag("module_experiment_17", "");
    public static final ConfigFlag eighteenth = FlagFactory.stringFlag("module_experiment_18", "");
    public static final ConfigFlag nineteenth = FlagFactory.stringFlag("module_experiment_19", "");
    public static final ConfigFlag twentieth = FlagFactory.stringFlag("module_experiment_20", "");
    public static final ConfigFlag twentyFirst = FlagFactory.stringFlag("module_experiment_21", "");
}
