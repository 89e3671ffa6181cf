/*
 * Holds fixed project metadata as compile-time string and long constants; the private constructor
 * keeps this holder class from ever being instantiated.
 */
package studio.o7;

public final class BuildConstants {

  public static final String PROJECT_NAME = "agones-java-sdk";
  public static final String PROJECT_VERSION = "0.0.8";
  public static final String PROJECT_GROUP = "studio.o7";
  public static final long BUILD_TIME = 1752561422568L;
  public static final String BUILD_DATE = "2025-07-15T06:37:02Z";
  public static final String PROJECT_URL = "https://code.example/sample-studio/agones-java-sdk";

  private BuildConstants() {}
}
