/*
 * Builder for ConfigRecord that starts from the record's default instance and sets its four
 * ByteData fields through static setters on ConfigRecord. Each setter returns this, so calls can
 * be chained. The InitMarker constructor ignores its argument and behaves like the no-argument
 * one.
 */
package app.core;

public final class ConfigBuilder extends MessageBuilderBase implements ProtoMessageContract {
    public ConfigBuilder() {
        super(ConfigRecord.defaultInstance());
    }

    public ConfigBuilder(InitMarker marker) {
        super(ConfigRecord.defaultInstance());
    }

    public final ConfigBuilder setFirstField(ByteData value) {
        // Once the builder has built, the next change first copies the instance so the earlier
        // result is not altered, then clears the flag so later setters in the same round skip the
        // copy.
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigRecord.setFirst((ConfigRecord) instance, value);
        return this;
    }

    public final ConfigBuilder setSecondField(ByteData value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigRecord.setSecond((ConfigRecord) instance, value);
        return this;
    }

    public final ConfigBuilder setThirdField(ByteData value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigRecord.setThird((ConfigRecord) instance, value);
        return this;
    }

    public final ConfigBuilder setFourthField(ByteData value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ConfigRecord.setFourth((ConfigRecord) instance, value);
        return this;
    }
}
