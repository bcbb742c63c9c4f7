/*
 * Runs the example with System.out captured, and checks that it prints a dotted version-number
 * line followed by the script's result line.
 */
package com.eclipsesource.node;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Assume;
import org.junit.Test;

public class J2V8ExampleTest {
  @Test
  public void startPrintsV8VersionAndScriptResult() {
    // J2V8's only Linux build ships an x86_64 native library.
    Assume.assumeTrue(System.getProperty("os.arch").matches("amd64|x86_64"));
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    PrintStream out = System.out;
    System.setOut(new PrintStream(printed));
    try {
      new J2V8Example().start();
    } finally {
      // Restored in finally, so a failing start does not leave later output going into the buffer.
      System.setOut(out);
    }
    assertTrue(printed.toString().matches("\\d+\\.\\d+\\.\\d+\\S*\\RJane, Roe\\R"));
  }
}
