package types;

import descriptors.TypeParameterInfo;
import java.util.List;

/** Stand-in for the kotlin-reflect type internals (renamed here): a type, made by a constructor with its type parameters. */
public class KotlinType {
    public final Constructor constructor;

    public KotlinType(String name, List<TypeParameterInfo> parameters) {
        this.constructor = new Constructor(name, parameters);
    }

    public Constructor getConstructor() {
        return constructor;
    }

    public static final class Constructor {
        public final String name;
        public final List<TypeParameterInfo> parameters;

        public Constructor(String name, List<TypeParameterInfo> parameters) {
            this.name = name;
            this.parameters = parameters;
        }

        public List<TypeParameterInfo> getParameters() {
            return parameters;
        }
    }
}
