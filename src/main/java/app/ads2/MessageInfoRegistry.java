/*
 * Builds a composite of two message-info factories, in this order: MessageInfoFactory.INSTANCE
 * first, then the descriptor-based factory if reflection can load it.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoRegistry {
    public static final EmptyInfoFactory LITE_FACTORY = new EmptyInfoFactory();
    public final CompositeInfoFactory factory;

 public MessageInfoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassRegistry arr[] = new ClassRegistry[2];
         arr[0] = MessageInfoFactory.INSTANCE;

        ClassRegistry instance;

        // If the class cannot be found or its static getInstance cannot be called, LITE_FACTORY is
        // used instead, so construction still succeeds.
        try {
            instance = (ClassRegistry)
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
        } catch (Exception unused) {
            instance = LITE_FACTORY;
        }

        arr[1] = instance;

        CompositeInfoFactory factory = new CompositeInfoFactory(arr);
        Charset defaultCharset = Utf8.UTF_8;

        this.factory = factory;
    }
}
