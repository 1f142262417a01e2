package com.google.firebase.inappmessaging.a.a.b;

public class ac
{
  private final com.google.firebase.b_2 a;

  public ac(com.google.firebase.b_2 firebaseApp)
  {
    this.a = firebaseApp;
  }

  public com.google.d.a.a.a.a.k.a_2 a(d.a.d_2 channel, d.a.ah headers)
  {
    return com.google.d.a.a.a.a.k.a(d.a.g.a(channel, d.a.d.c_2.a(headers)));
  }

  // Headers carrying the API key taken from the app's options
  public d.a.ah a()
  {
    d.a.ah.e_2 header = d.a.ah.e_2.a("X-Goog-Api-Key", d.a.ah.b);
    d.a.ah headers = new d.a.ah();
    // The key is read from the app options on each call, and each call gets a new header set.
    headers.a(header, this.a.c().a());
    return headers;
  }
}
