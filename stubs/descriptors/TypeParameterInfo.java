package descriptors;

import types.KotlinType;

/** Stand-in for the kotlin-reflect type internals (renamed here): a type parameter with its variance (1 in, 2 out, 3 invariant) and upper bound. */
public class TypeParameterInfo {
    public final int variance;
    public final KotlinType upperBound;

    public TypeParameterInfo(int variance, KotlinType upperBound) {
        this.variance = variance;
        this.upperBound = upperBound;
    }

    public int getVariance() {
        return variance;
    }
}
