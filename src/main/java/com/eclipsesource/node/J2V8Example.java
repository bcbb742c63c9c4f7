/*
 * Starts a V8 JavaScript runtime, exposes a Java method to scripts, runs a script that calls it,
 * and prints the returned string.
 */
package com.eclipsesource.node;

import com.eclipsesource.v8.V8;

public class J2V8Example {
  public String someJavaMethod(String firstName, String lastName) {
    return firstName + ", " + lastName;
  }

  public void start() {
    V8 v8 = V8.createV8Runtime();
    System.out.println(v8.getV8Version());
    v8.registerJavaMethod(this, "someJavaMethod", "someJavaMethod", new Class<?>[] { String.class, String.class });
    v8.executeScript("var result = someJavaMethod('Jane', 'Roe');");
    // Reads the global the script assigned; for 'Jane' and 'Roe' it is "Jane, Roe".
    String result = v8.getString("result");
    System.out.println(result);
  }

  public static void main(String[] args) {
    new J2V8Example().start();
  }
}
