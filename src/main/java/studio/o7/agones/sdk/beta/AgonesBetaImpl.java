/*
 * Reads and changes named counters on the Agones SDK sidecar over local HTTP. Each public method
 * funnels into counter, which sends a GET when no value is given, or a PATCH with a one-field JSON
 * body otherwise, and then parses that field from the reply as a long.
 */
package studio.o7.agones.sdk.beta;

import java.io.IOException;
import java.net.URI;
import java.net.http.*;
import java.util.regex.Pattern;

import lombok.NonNull;

/** AgonesBeta over the Agones SDK sidecar's REST gateway. */
public final class AgonesBetaImpl implements AgonesBeta {

  private final HttpClient client = HttpClient.newHttpClient();

  public void decrementCounter(String name, long amount) throws IOException {
    // The amount is negated and sent as countDiff, so amount 3 becomes {"countDiff":-3}.
    counter(name, "countDiff", -amount);
  }

  public long getCounterCapacity(String name) throws IOException {
    // A null value leaves the request as a plain GET with no body.
    return counter(name, "capacity", null);
  }

  public long getCounterCount(String name) throws IOException {
    return counter(name, "count", null);
  }

  public void incrementCounter(String name, long amount) throws IOException {
    counter(name, "countDiff", amount);
  }

  public void setCounterCapacity(String name, long capacity) throws IOException {
    counter(name, "capacity", capacity);
  }

  public void setCounterCount(String name, long amount) throws IOException {
    counter(name, "count", amount);
  }

  private long counter(@NonNull String name, String field, Long value) throws IOException {
    // The port is read from AGONES_SDK_HTTP_PORT on every call and falls back to 9358.
    var request = HttpRequest.newBuilder(URI.create("http://localhost:" + System.getenv()
        .getOrDefault("AGONES_SDK_HTTP_PORT", "9358") + "/v1beta1/counters/" + name));
    if (value != null) {
      request.method("PATCH",
          HttpRequest.BodyPublishers.ofString("{\"" + field + "\":" + value + "}"));
    }
    try {
      var response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
      // Any status other than 200 becomes an IOException carrying the response body.
      if (response.statusCode() != 200) {
        throw new IOException(response.body());
      }
      // The number must appear as a quoted digit string, with an optional space after the colon;
      // "count": "5" yields 5, and no match returns 0.
      var m = Pattern.compile("\"" + field + "\": ?\"(\\d+)").matcher(response.body());
      return m.find() ? Long.parseLong(m.group(1)) : 0;
    } catch (InterruptedException e) {
      // An interrupt during send is rethrown wrapped in IOException.
      throw new IOException(e);
    }
  }
}
