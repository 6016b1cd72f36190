package J6;

/** kotlin.jvm.internal.Ref.ObjectRef under its short name: a mutable slot that lambdas share; w is the element. */
public final class u_2 {
    public Object w;
}
