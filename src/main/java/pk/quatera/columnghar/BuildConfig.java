package pk.quatera.columnghar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
