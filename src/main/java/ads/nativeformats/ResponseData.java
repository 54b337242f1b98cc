package ads.nativeformats;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ResponseData {
  public ResponseData(int i, ArrayList arrayList, int i2, BodyInputStream inputStream) {
    this.statusCode = i;
    this.headers = arrayList;
    this.contentLength = i2;
    this.body = inputStream;
  }

  @Nullable
  public final InputStream body;
  public final int contentLength;
  public final List headers;
  public final int statusCode;
}
