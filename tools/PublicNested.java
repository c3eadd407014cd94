/*
 * Copies each class file matching the glob from one directory to another, passing its bytes
 * through patch, which walks the class file structure only as far as its class-level attributes.
 * Matching flags are rewritten in the same array, so the output has the same length and layout as
 * the input.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Build step: copies class files, marking the named nested types public in their InnerClasses
 * entries. Java only checks that flag when compiling (the JVM already sees these types as public
 * classes), so code compiled against the copies runs against the served originals.
 * Usage: java PublicNested.java inDir outDir glob Name1,Name2
 */
public class PublicNested {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]), out = Paths.get(args[1]);
        // Names are matched against each entry's simple inner name, not its binary name.
        Set<String> names = new HashSet<>(Arrays.asList(args[3].split(",")));
        Files.createDirectories(out);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(in, args[2])) {
            for (Path file : files) {
                Files.write(out.resolve(file.getFileName().toString()), patch(Files.readAllBytes(file), names));
            }
        }
    }

    static byte[] patch(byte[] bytes, Set<String> names) throws IOException {
        DataInputStream data = new DataInputStream(new ByteArrayInputStream(bytes));
        // Skips the magic number and the minor and major versions.
        data.skipBytes(8);
        int count = data.readUnsignedShort();
        String[] utf8 = new String[count];
        // Pool indices start at 1; only UTF8 strings are stored, by slot, so later name indices
        // can look them up.
        for (int i = 1; i < count; i++) {
            int tag = data.readUnsignedByte();
            if (tag == 1) {
                utf8[i] = data.readUTF();
            } else if (tag == 5 || tag == 6) {
                data.skipBytes(8);
                // Long and double entries occupy two slots.
                i++;
            } else {
                // Method handles carry 3 bytes; class, string, method type, module and package
                // carry 2; the rest carry 4.
                data.skipBytes(tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4);
            }
        }
        // Skips access flags, this class and super class, then the interface index list.
        data.skipBytes(6);
        data.skipBytes(2 * data.readUnsignedShort());
        // First pass covers fields, second methods.
        for (int members = 0; members < 2; members++) {
            for (int n = data.readUnsignedShort(); n > 0; n--) {
                data.skipBytes(6);
                skipAttributes(data);
            }
        }
        for (int n = data.readUnsignedShort(); n > 0; n--) {
            String name = utf8[data.readUnsignedShort()];
            int length = data.readInt();
            if (!"InnerClasses".equals(name)) {
                data.skipBytes(length);
                continue;
            }
            for (int classes = data.readUnsignedShort(); classes > 0; classes--) {
                // Skips the inner and outer class info indices.
                data.skipBytes(4);
                // Anonymous classes have index 0, an unfilled slot, so they never match.
                String inner = utf8[data.readUnsignedShort()];
                int flags = data.readUnsignedShort();
                if (names.contains(inner)) {
                    // Offset of the two flag bytes just read.
                    int at = bytes.length - data.available() - 2;
                    // Clears protected and sets public, so 0x000C becomes 0x0009.
                    flags = (flags & ~0x0004) | 0x0001;
                    bytes[at] = (byte) (flags >> 8);
                    bytes[at + 1] = (byte) flags;
                }
            }
        }
        return bytes;
    }

    static void skipAttributes(DataInputStream data) throws IOException {
        for (int n = data.readUnsignedShort(); n > 0; n--) {
            data.skipBytes(2);
            data.skipBytes(data.readInt());
        }
    }
}
