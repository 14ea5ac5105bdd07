// Runs at generate-sources (gmavenplus): puts every AAR's classes.jar on the class paths, then builds the
// resource package that Robolectric loads with Debian's aapt, and the libraries' R classes with its ids.
import groovy.io.FileType
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.*
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir

def unzip(File zip, File dest) {
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { it << z.getInputStream(e) }
        }
    }
}

// 1. AARs: unpack, and let their classes.jar (and libs/*.jar) stand for them on every class path.
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def aars = []
def extra = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) unzip(a.file, dir)
    aars << dir
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-${lib.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = lib
        extra << x
    }
}
if (extra) project.resolvedArtifacts = (project.artifacts + extra) as LinkedHashSet

// 2. Resources. R.java (committed) puts anim at type 0x01 and attr at 0x03, but aapt v1 insists on attr being
// type 1: aapt gets a public.xml with the two swapped, and its output is swapped back afterwards.
def res = new File(base, 'src/main/res')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def apk = new File(target, 'resources.ap_')
def genR = new File(target, 'generated-sources/r')
def fw = new File('/usr/share/android-framework-res/framework-res.apk')
def testConfig = new File(target, 'test-classes/com/android/tools/test_config.properties')
def newest = [manifest, new File(base, 'build/android.groovy')]*.lastModified().max()
res.eachFileRecurse(FileType.FILES) { newest = Math.max(newest, it.lastModified()) }
if (!apk.exists() || apk.lastModified() < newest || !genR.exists()) {
    def stage = new File(target, 'res-stage')
    stage.deleteDir()
    def swapIds = { String s -> s.replaceAll(/0x7f0([13])([0-9a-fA-F]{4})/) { all, t, rest -> "0x7f0${t == '1' ? '3' : '1'}$rest" } }

    def appRes = new File(stage, 'app')
    res.eachFileRecurse(FileType.FILES) { f ->
        def to = new File(appRes, res.toPath().relativize(f.toPath()).toString())
        to.parentFile.mkdirs()
        to.bytes = f.name == 'public.xml' ? swapIds(f.text).bytes : f.bytes
    }

    // Library resources, in a copy aapt v1 accepts: no API 31+ or translated folders, no <macro>, <id>,
    // format= on android: attrs in styleables, percent dimens
    // or forward @id references in layouts.
    def keep = { String dir -> !dir.split('-').drop(1).any { q -> (q ==~ /v(\d+)/ && (q - 'v') as int >= 31) || q ==~ /[a-z]{2,3}|r[A-Z]{2}|b\+.*/ } }
    def libs = [:]
    aars.each { dir ->
        def r = new File(dir, 'res')
        if (!r.list()) return
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        def to = new File(stage, dir.name)
        def macros = [:]
        r.eachFileRecurse(FileType.FILES) { f -> if (f.name.endsWith('.xml')) (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] } }
        r.eachDir { d ->
            if (!keep(d.name)) return
            d.eachFile(FileType.FILES) { f ->
                def out = new File(to, "${d.name}/${f.name}")
                out.parentFile.mkdirs()
                if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
                def t = f.text
                t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
                t = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros[n] }
                t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { it.replaceAll(/\s+format="[^"]*"/, '') }
                if (d.name.startsWith('layout')) t = t.replace('"@id/', '"@+id/')
                t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" format="fraction" name="$1">$2</item>')
                out.text = t
            }
        }
        libs[pkg] = to
    }

    def run = { List cmd ->
        def p = cmd.collect { it.toString() }.execute()
        def err = new StringBuffer()
        p.consumeProcessOutput(new StringBuffer(), err)
        if (p.waitFor() != 0) throw new IllegalStateException("${cmd[0..1]} failed:\n$err")
        err.toString()
    }

    // Framework attributes newer than API 29 that the libraries name (android:lStar, ...): a second framework
    // package declares them at the ids android-all gives them.
    def fw29 = new File(target, 'framework-attrs.txt')
    if (!fw29.exists()) {
        def dump = ['aapt', 'dump', 'resources', fw.path].execute().text
        fw29.text = (dump =~ /spec resource 0x0101\w+ android:attr\/(\w+)/).collect { it[1] }.join('\n')
    }
    def known = fw29.readLines() as Set
    def androidJar = project.artifacts.find { it.artifactId == 'android-all' }.file
    def rAttr = new URLClassLoader([androidJar.toURI().toURL()] as URL[], (ClassLoader) null).loadClass('android.R$attr')
    def used = [] as Set
    stage.eachFileRecurse(FileType.FILES) { f -> if (f.name.endsWith('.xml')) (f.text =~ /android:(\w+)/).each { used << it[1] } }
    def newer = used.findAll { !(it in known) && rAttr.fields.any { f -> f.name == it } }.sort()
    def fwx = new File(stage, 'fwx')
    new File(fwx, 'res/values').mkdirs()
    new File(fwx, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
    new File(fwx, 'res/values/attrs.xml').text = "<resources>\n${newer.collect { "<attr name=\"$it\"/>" }.join('\n')}\n" +
        newer.collect { "<public type=\"attr\" name=\"$it\" id=\"${String.format('0x%08x', rAttr.getField(it).getInt(null))}\"/>" }.join('\n') + '\n</resources>'
    run(['aapt', 'package', '-f', '-x', '-M', "$fwx/AndroidManifest.xml", '-S', "$fwx/res", '-F', "$stage/fwx.apk"])

    def gen = new File(stage, 'gen')
    gen.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', manifest, '-I', fw, '-I', "$stage/fwx.apk",
               '-S', appRes] + libs.values().collectMany { ['-S', it] } + ['-J', gen, '--custom-package', 'com.ixbetec.mods.merged', '-F', "$stage/swapped.ap_"]
    run(cmd)
    swapPackage(new File(stage, 'swapped.ap_'), apk)

    // R classes: one full table (aapt's, swapped back), and per library package an R whose classes extend it.
    def full = swapIds(new File(gen, 'com/ixbetec/mods/merged/R.java').text).replace('public static final class', 'public static class').replace('public final class R', 'public class R')
    genR.deleteDir()
    def fullFile = new File(genR, 'com/ixbetec/mods/merged/R.java')
    fullFile.parentFile.mkdirs()
    fullFile.text = full
    def kinds = (full =~ /public static class (\w+) \{/).collect { it[1] }
    libs.keySet().each { pkg ->
        def f = new File(genR, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.text = "package $pkg;\n\npublic final class R {\n" + kinds.collect { "  public static final class $it extends com.ixbetec.mods.merged.R.$it {}\n" }.join() + '}\n'
    }

    // Every constant of the committed R.java must match the table.
    def values = { String src ->
        def m = [:]
        def kind = null
        src.eachLine { l ->
            def c = l =~ /class (\w+) \{/
            if (c) kind = c[0][1]
            def v = l =~ /int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);/
            if (v && kind != 'styleable') m["$kind.${v[0][1]}"] = Long.decode(v[0][2])
        }
        m
    }
    def table = values(full)
    def wrong = values(new File(base, 'src/main/java/com/ixbetec/mods/R.java').text).findAll { k, v -> table.containsKey(k) && table[k] != v }
    if (wrong) throw new IllegalStateException("public.xml pins differ from R.java: ${wrong.collect { k, v -> "$k R.java=$v table=${table[k]}" }}")
}
testConfig.parentFile.mkdirs()
new File(target, 'assets').mkdirs()
testConfig.text = """android_merged_manifest=${manifest.path}
android_resource_apk=${apk.path}
android_merged_assets=${new File(target, 'assets').path}
android_custom_package=com.ixbetec.mods
"""

// Swaps resource type ids 0x01 and 0x03 of package 0x7f in a resource package: resources.arsc and the compiled XML.
def swapPackage(File from, File to) {
    def zin = new ZipFile(from)
    to.withOutputStream { os ->
        def zout = new ZipOutputStream(os)
        zin.entries().each { e ->
            byte[] b = zin.getInputStream(e).bytes
            if (e.name == 'resources.arsc') swapTable(b)
            else if (e.name.endsWith('.xml') && b.length > 8 && b[0] == 3 && b[1] == 0) swapXml(b)
            def n = new ZipEntry(e.name)
            if (e.method == ZipEntry.STORED) {
                def crc = new CRC32(); crc.update(b)
                n.method = ZipEntry.STORED; n.size = b.length; n.compressedSize = b.length; n.crc = crc.value
            }
            zout.putNextEntry(n); zout.write(b); zout.closeEntry()
        }
        zout.finish()
    }
    zin.close()
}

int swapRef(int v) {
    int t = (v >>> 16) & 0xff
    ((v >>> 24) == 0x7f && (t == 1 || t == 3)) ? (v & ~0x00ff0000) | ((4 - t) << 16) : v
}

// A Res_value at p: its data is a resource id for references and attributes (plain and dynamic).
void swapValue(ByteBuffer b, int p) {
    int type = b.get(p + 3) & 0xff
    if (type in [1, 2, 7, 8]) b.putInt(p + 4, swapRef(b.getInt(p + 4)))
}

void swapXml(byte[] bytes) {
    def b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    int p = b.getShort(2) & 0xffff
    while (p < bytes.length) {
        int type = b.getShort(p) & 0xffff, header = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4)
        if (type == 0x0180) for (int i = p + header; i < p + size; i += 4) b.putInt(i, swapRef(b.getInt(i)))
        if (type == 0x0102) {
            int start = p + header, attrStart = b.getShort(start + 8) & 0xffff, attrSize = b.getShort(start + 10) & 0xffff, count = b.getShort(start + 12) & 0xffff
            for (int i = 0; i < count; i++) swapValue(b, start + attrStart + i * attrSize + 12)
        }
        p += size
    }
}

void swapTable(byte[] bytes) {
    def b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    int p = b.getShort(2) & 0xffff
    while (p < bytes.length) {
        int size = b.getInt(p + 4)
        if ((b.getShort(p) & 0xffff) == 0x0200 && b.getInt(p + 8) == 0x7f) swapTablePackage(b, p, size)
        p += size
    }
}

void swapTablePackage(ByteBuffer b, int pkg, int pkgSize) {
    int header = b.getShort(pkg + 2) & 0xffff
    int typeStrings = pkg + b.getInt(pkg + 268)
    // Type names: index 0 ("attr") and 2 ("anim") trade places; both are four characters long.
    int strHeader = b.getShort(typeStrings + 2) & 0xffff, strStart = typeStrings + b.getInt(typeStrings + 20)
    int s0 = strStart + b.getInt(typeStrings + strHeader), s2 = strStart + b.getInt(typeStrings + strHeader + 8)
    boolean utf8 = (b.getInt(typeStrings + 16) & 0x100) != 0
    int len = utf8 ? 7 : 12
    byte[] a = new byte[len], c = new byte[len]
    b.position(s0); b.get(a); b.position(s2); b.get(c)
    b.position(s0); b.put(c); b.position(s2); b.put(a)
    int p = pkg + header
    while (p < pkg + pkgSize) {
        int type = b.getShort(p) & 0xffff, chunkHeader = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4)
        if (type == 0x0202 || type == 0x0201) {
            int id = b.get(p + 8) & 0xff
            if (id == 1 || id == 3) b.put(p + 8, (byte) (4 - id))
        }
        if (type == 0x0201) {
            int count = b.getInt(p + 12), entries = p + b.getInt(p + 16)
            for (int i = 0; i < count; i++) {
                int off = b.getInt(p + chunkHeader + i * 4)
                if (off == -1) continue
                int e = entries + off, flags = b.getShort(e + 2) & 0xffff, entrySize = b.getShort(e) & 0xffff
                if (flags & 1) {
                    b.putInt(e + 8, swapRef(b.getInt(e + 8)))
                    int n = b.getInt(e + 12)
                    for (int j = 0; j < n; j++) {
                        int m = e + entrySize + j * 12
                        b.putInt(m, swapRef(b.getInt(m)))
                        swapValue(b, m + 4)
                    }
                } else swapValue(b, e + entrySize)
            }
        }
        p += size
    }
}
