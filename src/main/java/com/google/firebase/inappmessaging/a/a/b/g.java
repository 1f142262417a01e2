package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.inappmessaging.a.cp;

/**
 * Factory that asks the module for a new value on every b() call. It holds no result between
 * calls.
 */
public final class g
  implements b.a.c_2
{
  private final e_2 a;
  private final javax.a.a_2<cp> b_4;
  private final javax.a.a_2<com.google.firebase.a.d_2> c;

  public g(e_2 module, javax.a.a_2<cp> clientProvider, javax.a.a_2<com.google.firebase.a.d_2> instanceIdProvider)
  {
    this.a = module;
    this.b_4 = clientProvider;
    this.c = instanceIdProvider;
  }

  public static b.a.c_2<com.google.firebase.inappmessaging.a.k> a(e_2 module, javax.a.a_2<cp> clientProvider,
      javax.a.a_2<com.google.firebase.a.d_2> instanceIdProvider)
  {
    return new g(module, clientProvider, instanceIdProvider);
  }

  public com.google.firebase.inappmessaging.a.k a()
  {
    // Both providers are resolved on every call. A null from the module throws with this message.
    return b.a.e_2.a(this.a.a(this.b_4.b(), this.c.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object b()
  {
    return a();
  }
}
