/*
 * Gathers experiment identifiers into one new list on each call. The list starts with the string
 * values that the client registry's flag values hold for each key in flagKeys, and then adds
 * identifiers from a fixed series of module experiment fields. The three public collections start
 * empty and are filled by callers; of the three, collectFlagValues reads only flagKeys. Because
 * nothing is cached, each call reflects the registry as it is at that moment.
 */
package app.core;

import android.text.TextUtils;

import app.dynamite.DynamiteLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ExperimentFlags {
    public final Collection names;
    public final Collection flagKeys;
    public final Collection values;

    public ExperimentFlags() {
        this.names = new ArrayList();
        this.flagKeys = new ArrayList();
        this.values = new ArrayList();
    }

    public final List collectFlagValues() {
        ArrayList arrayList = new ArrayList();
        // The raw collection is viewed as ConfigFlag elements, and the enhanced for loop casts
        // each one, so an element of any other type makes this method throw ClassCastException.
        Collection<ConfigFlag> keys = this.flagKeys;
        for (ConfigFlag flag : keys) {
            String v = (String) client.ClientRegistry.instance.flagValues.getValue(flag);
            // TextUtils.isEmpty is true for both null and a zero-length string, so flags with no
            // value add nothing to the list.
            if (!TextUtils.isEmpty(v)) {
                arrayList.add(v);
            }
        }
        List<String> dynamicValues = new ArrayList<>();
        // The order of these calls sets the order of the output, and it does not follow the field
        // names: for example, twentyFirst comes right after fifth, and seventh comes after
        // twentieth.
        DynamiteLoader.addNonEmpty(dynamicValues, FlagFactory.stringFlag("gad:dynamite_module:experiment_id", ""));
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.first);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.second);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.third);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.fourth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.fifth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.twentyFirst);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.sixth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.thirteenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.fourteenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.fifteenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.sixteenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.seventeenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.eighteenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.nineteenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.twentieth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.seventh);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.eighth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.ninth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.tenth);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.eleventh);
        DynamiteLoader.addNonEmpty(dynamicValues, ModuleExperimentIds.twelfth);

        // Registry flag values always come before the module identifiers in the returned list.
        arrayList.addAll(dynamicValues);
        return arrayList;
    }
}
