/*
 * Builds a gRPC client stub whose calls carry fixed headers, and builds those headers from the API
 * key in the FirebaseApp options.
 */
package com.google.firebase.inappmessaging.a.a.b;

public class ac
{
  private final com.google.firebase.FirebaseApp a;

  public ac(com.google.firebase.FirebaseApp firebaseApp)
  {
    this.a = firebaseApp;
  }

  /**
   * The interceptor attaches the given headers to every call made on the wrapped channel, and k.a
   * receives that wrapped channel.
   */
  public com.google.d.a.a.a.a.k.a_2 a(io.grpc.Channel channel, io.grpc.Metadata headers)
  {
    return com.google.d.a.a.a.a.k.a(io.grpc.ClientInterceptors.intercept(channel, io.grpc.stub.MetadataUtils.newAttachHeadersInterceptor(headers)));
  }

  // Headers carrying the API key taken from the app's options
  public io.grpc.Metadata a()
  {
    io.grpc.Metadata.Key<String> header = io.grpc.Metadata.Key.of("X-Goog-Api-Key", io.grpc.Metadata.ASCII_STRING_MARSHALLER);
    io.grpc.Metadata headers = new io.grpc.Metadata();
    headers.put(header, this.a.getOptions().getApiKey());
    return headers;
  }
}
