/*
 * Tests generated message classes through their method dispatch, their static parse methods and a
 * builder that copies on write after build. assertDispatch is the contract shared by four message
 * types, with code 7 expected to return null. The parse test feeds one byte sequence to two
 * parsers and a truncated sequence to one.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class MessagesTest {
    interface Dispatch {
        Object call(int method);
    }

    // 1: initialized, 4: a new instance, 5: a builder (or parser), 6: the default instance
    static void assertDispatch(GeneratedBase defaultInstance, Dispatch dispatch, Class builder) {
        // Code 1 answers the byte 1, boxed, so the expected value must also be a byte.
        assertEquals((byte) 1, dispatch.call(1));
        // Code 4 must give a new message of the default instance's class, distinct from the
        // default.
        Object created = dispatch.call(4);
        assertSame(defaultInstance.getClass(), created.getClass());
        assertNotSame(defaultInstance, created);
        // The builder class differs per type; for ConfigMessage code 5 yields a MessageParser.
        assertSame(builder, dispatch.call(5).getClass());
        assertSame(defaultInstance, dispatch.call(6));
        assertNull(dispatch.call(7));
    }

    @Test
    public void dispatchAnswersDefaultNewInstanceAndBuilder() {
        ConfigMessage config = ConfigMessage.getDefaultInstance();
        assertDispatch(config, m -> config.dispatch(m, null, null), MessageParser.class);
        GeneratedMessage generated = GeneratedMessage.getDefaultInstance();
        assertDispatch(generated, m -> generated.dynamicMethod(m, null, null), MessageBuilder.class);
        // For GeneratedMessage code 3 also answers, with raw message info pointing back at the
        // default instance.
        assertSame(generated, ((RawMessageInfo) generated.dynamicMethod(3, null, null)).defaultInstance);
        ProtoConfigMessage protoConfig = ProtoConfigMessage.getDefaultInstance();
        assertDispatch(protoConfig, m -> protoConfig.dispatchMethod(m, null, null), ConfigMessageBuilder.class);
        ProtoStatusMessage status = ProtoStatusMessage.getDefaultInstance();
        assertDispatch(status, m -> status.dispatchMethod(m, null, null), StatusMessageBuilder.class);
    }

    @Test
    public void parseReadsEveryFieldIntoANewMessageAndRejectsTruncatedBytes() {
        // field 1 as a varint (150), then field 2 as two length-delimited bytes
        ByteData twoFields = new ByteData(new byte[] {0x08, (byte) 0x96, 0x01, 0x12, 0x02, 'h', 'i'});
        // Both parse methods take the same bytes and return a new instance rather than the shared
        // default.
        ProtoConfigMessage config = ProtoConfigMessage.parseConfigMessage(twoFields, null);
        assertSame(ProtoConfigMessage.class, config.getClass());
        assertNotSame(ProtoConfigMessage.getDefaultInstance(), config);
        ProtoStatusMessage status = ProtoStatusMessage.parseStatusMessage(twoFields, null);
        assertSame(ProtoStatusMessage.class, status.getClass());
        assertNotSame(ProtoStatusMessage.getDefaultInstance(), status);
        try {
            // Field 2 claims five bytes but only one follows, so parsing fails, and the protobuf
            // exception reaches the caller wrapped in an IllegalArgumentException.
            ProtoConfigMessage.parseConfigMessage(new ByteData(new byte[] {0x12, 0x05, 'h'}), null);
            fail("truncated field parsed");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getCause() instanceof InvalidProtocolBufferException);
        }
    }

    @Test
    public void configBuilderCopiesOnWriteOnceBuilt() {
        ByteData first = new ByteData(new byte[0]);
        ByteData second = new ByteData(new byte[0]);
        ConfigBuilder builder = new ConfigBuilder();
        ConfigRecord record = (ConfigRecord) builder.instance;
        builder.setFirstField(first).setSecondField(second);
        assertSame("written in place before build", record, builder.instance);
        ConfigRecord built = (ConfigRecord) builder.build();
        builder.setThirdField(first).setFourthField(second);
        ConfigRecord copy = (ConfigRecord) builder.instance;
        assertNotSame(built, copy);
        assertFalse(builder.built);
        // The built record still lacks the third field, while the copy holds all four, the first
        // two carried over from before the build.
        assertNull(built.third);
        assertSame(first, copy.first);
        assertSame(second, copy.second);
        assertSame(first, copy.third);
        assertSame(second, copy.fourth);
        // The default record's first field stays null after the builder set first.
        assertNull(ConfigRecord.defaultInstance().first);
    }
}
