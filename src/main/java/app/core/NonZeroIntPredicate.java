package app.core;

public final class NonZeroIntPredicate implements IntPredicate {
  public static final IntPredicate INSTANCE = new NonZeroIntPredicate();

  // Accepts a value when it maps to a non-zero entry.
  @Override
  public final boolean test(int first) {
    return BitUtils.forNumber(first) != 0;
  }
}
