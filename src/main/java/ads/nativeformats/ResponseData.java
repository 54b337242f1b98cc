/*
 * Holder for a response's status code, header list, content length and body stream, all fixed at
 * construction.
 */
package ads.nativeformats;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ResponseData {
  public ResponseData(int statusCode, ArrayList headers, int contentLength, BodyInputStream inputStream) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.contentLength = contentLength;
    this.body = inputStream;
  }

  /**
   * The body may be null.
   */
  @Nullable
  public final InputStream body;
  public final int contentLength;
  public final List headers;
  public final int statusCode;
}
