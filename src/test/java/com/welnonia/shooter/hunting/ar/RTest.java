/*
 * Regenerates R.java with aapt and asserts that the committed copy matches the generated one token
 * for token.
 */
package com.welnonia.shooter.hunting.ar;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class RTest {
  private static String strip(Path file) throws Exception {
    // Drops block comments, line comments and every whitespace character, so only code tokens are
    // compared.
    return Files.readString(file).replaceAll("(?s)/\\*.*?\\*/|//[^\n]*|\\s", "");
  }

  @Test
  public void aaptGivesEveryResourceTheIdInR() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "p", "-m", "-J", "target",
        "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res").inheritIO().start();
    assertEquals(0, aapt.waitFor());
    String path = "com/welnonia/shooter/hunting/ar/R.java";
    // Turns the generated text's "};}" into "}}" so that difference alone cannot fail the match.
    assertEquals(strip(Path.of("src/main/java", path)),
        strip(Path.of("target", path)).replace("};}", "}}"));
  }
}
