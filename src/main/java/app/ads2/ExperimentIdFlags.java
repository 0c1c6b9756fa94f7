package app.ads2;

/**
 * The experiment-id flags whose values ExperimentIdCollector reports after the gk entries and the
 * dynamite module's id, in field order. Each is a string flag; an empty value (the default) means
 * no experiment and is skipped. The first commit does not give the keys: they follow the
 * flags' convention, "gads:" and the snake_case field name.
 */
public final class ExperimentIdFlags {
    public static final FlagValue first = FlagValue.ofString("gads:first", "");
    public static final FlagValue second = FlagValue.ofString("gads:second", "");
    public static final FlagValue third = FlagValue.ofString("gads:third", "");
    public static final FlagValue fourth = FlagValue.ofString("gads:fourth", "");
    public static final FlagValue fifth = FlagValue.ofString("gads:fifth", "");
    public static final FlagValue sixth = FlagValue.ofString("gads:sixth", "");
    public static final FlagValue seventh = FlagValue.ofString("gads:seventh", "");
    public static final FlagValue eighth = FlagValue.ofString("gads:eighth", "");
    public static final FlagValue ninth = FlagValue.ofString("gads:ninth", "");
    public static final FlagValue tenth = FlagValue.ofString("gads:tenth", "");
    public static final FlagValue eleventh = FlagValue.ofString("gads:eleventh", "");
    public static final FlagValue twelfth = FlagValue.ofString("gads:twelfth", "");
    public static final FlagValue thirteenth = FlagValue.ofString("gads:thirteenth", "");
    public static final FlagValue fourteenth = FlagValue.ofString("gads:fourteenth", "");
    public static final FlagValue fifteenth = FlagValue.ofString("gads:fifteenth", "");
    public static final FlagValue sixteenth = FlagValue.ofString("gads:sixteenth", "");
    public static final FlagValue seventeenth = FlagValue.ofString("gads:seventeenth", "");
    public static final FlagValue eighteenth = FlagValue.ofString("gads:eighteenth", "");
    public static final FlagValue nineteenth = FlagValue.ofString("gads:nineteenth", "");
    public static final FlagValue twentieth = FlagValue.ofString("gads:twentieth", "");
    public static final FlagValue twentyFirst = FlagValue.ofString("gads:twenty_first", "");

    private ExperimentIdFlags() {
    }
}
