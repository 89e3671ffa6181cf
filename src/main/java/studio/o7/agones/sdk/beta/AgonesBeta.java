/*
 * Declares beta counter operations keyed by counter name: reading or setting a counter's count and
 * capacity, and incrementing or decrementing it by an amount, each possibly throwing IOException.
 */
package studio.o7.agones.sdk.beta;

import java.io.IOException;

import lombok.NonNull;

public interface AgonesBeta {

  void decrementCounter(@NonNull String name, long amount) throws IOException;

  long getCounterCapacity(@NonNull String name) throws IOException;

  long getCounterCount(@NonNull String name) throws IOException;

  void incrementCounter(@NonNull String name, long amount) throws IOException;

  void setCounterCapacity(@NonNull String name, long capacity) throws IOException;

  void setCounterCount(@NonNull String name, long amount) throws IOException;
}
