// Android build step for Maven, run by gmavenplus in the 'initialize' phase (see pom.xml).
//  1. resolves the Android libraries listed in <android.dependencies>/<android.testDependencies> transitively,
//     Gradle style (highest version wins, [x] strict ranges read as x), packaging taken from each POM;
//  2. unpacks every AAR (also AARs that ordinary Maven dependencies brought, e.g. androidx.test:monitor) and swaps
//     it, in this Maven session's resolved artifact set, for its classes.jar (+ libs/*.jar), so kotlinc, javac and
//     surefire all see AAR classes; the artifact set is resolved once per project and session, so the swap sticks;
//  3. copies each AAR's res/ through a small deterministic filter so aapt1 (API 29 framework) can link it;
//  4. runs aapt1: app R (+ the extra own packages, all resources) as Java source, the resource apk for Robolectric's
//     binary mode, and per library package an R with the symbols of its and its dependencies' R.txt, final ids;
//  5. writes com/android/tools/test_config.properties for Robolectric;
//  6. makes the source tree the compilers see: src/main/java minus the globs in sources-not-built.txt.
import groovy.transform.Field
import java.nio.file.*
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.model.Resource
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as AetherArtifact
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.apache.maven.artifact.versioning.ComparableVersion
import org.w3c.dom.Element

@Field final int FILTER_VERSION = 6           // bump to redo the filtered library res copies
@Field final int API = 29                       // API level of the framework-res.apk aapt links against

long t0 = System.currentTimeMillis()
def props = project.properties
File base = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'android'); work.mkdirs()

// ---------------------------------------------------------------- 1. resolve
def system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def cmp = { String x, String y -> new ComparableVersion(x).compareTo(new ComparableVersion(y)) }
def plain = { String v -> // '[1.2]' '[1.2,1.2]' '[1.2,)' -> 1.2
    if (v && (v.startsWith('[') || v.startsWith('('))) {
        def parts = v.substring(1, v.length() - 1).split(',', -1)*.trim()
        return parts[0] ?: parts[-1]
    }
    v
}
def descriptors = [:]
def missing = new TreeSet()
def describe = { String g, String a, String v ->
    def key = "$g:$a:$v"
    if (!descriptors.containsKey(key)) {
        def res
        try {
            res = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(new AetherArtifact(g, a, '', 'pom', v), repos, null))
        } catch (Exception e) {
            res = null
        }
        if (res == null || res.exceptions) {
            missing << key
            return (descriptors[key] = [deps: [], managed: [:]])
        }
        def deps = res.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] && !it.artifact.classifier }
                .collect { [it.artifact.groupId, it.artifact.artifactId, plain(it.artifact.version)] }
        def managed = res.managedDependencies.collectEntries { ["${it.artifact.groupId}:${it.artifact.artifactId}".toString(), it.artifact.version] }
        descriptors[key] = [deps: deps, managed: managed]
    }
    descriptors[key]
}
String aapt = props.getProperty('android.aapt', 'aapt')
File fwApk = new File(props.getProperty('android.frameworkRes'))
if (!fwApk.isFile() || ['sh', '-c', "command -v ${aapt}"].execute().waitFor() != 0)
    throw new IllegalStateException("android: needs aapt and ${fwApk} (Debian: apt-get install aapt android-framework-res)")

def roots = []   // [g, a, v, scope]
// 'exclude g:a' lines drop a transitive dependency that no registry serves (e.g. com.android.support:*)
def excluded = [props.getProperty('android.dependencies'), props.getProperty('android.testDependencies')].findAll()
        .collectMany { it.readLines()*.trim().findAll { it.startsWith('exclude ') }*.substring(8)*.trim() } as Set
[['android.dependencies', 'compile'], ['android.testDependencies', 'test']].each { prop, scope ->
    def lines = (props.getProperty(prop) ?: '').readLines()*.trim().findAll { it && !it.startsWith('#') }
    def bom = [:]
    lines.findAll { it.startsWith('bom ') }.each { l ->
        def (g, a, v) = l.substring(4).trim().split(':')
        bom.putAll(describe(g, a, v).managed)
    }
    lines.findAll { !it.startsWith('bom ') && !it.startsWith('exclude ') }.each { l ->
        def p = l.split(':')
        def v = p.length > 2 ? p[2] : bom["${p[0]}:${p[1]}".toString()]
        if (!v) throw new IllegalStateException("no version for $l")
        roots << [p[0], p[1], v, scope]
    }
}
// the resolution below reads ~250 POMs: reuse it while the lists are unchanged
File resolvedCache = new File(work, 'resolved.txt')
String resolveKey = 'v1|' + props.getProperty('android.dependencies') + '|' + props.getProperty('android.testDependencies')
def wanted = null
def children = [:]   // ga -> [ga]
if (resolvedCache.isFile()) {
    def lines = resolvedCache.readLines('UTF-8')
    if (lines && lines[0] == resolveKey.md5()) {
        wanted = []
        lines.drop(1).each { l ->
            def p = l.split('\t')
            if (p[0] == 'W') wanted << [g: p[1], a: p[2], v: p[3], scope: p[4], ext: p[5], file: new File(p[6])]
            else if (p[0] == 'C') children[p[1]] = p.length > 2 ? p[2].split(',') as List : []
        }
        if (wanted.any { !it.file.isFile() }) { wanted = null; children.clear() }
    }
}
if (wanted == null) {
def chosen = [:]     // ga -> version
def scopeOf = [:]    // ga -> compile|test
boolean changed = true
int passes = 0
while (changed) {
    changed = false; passes++
    scopeOf.clear(); children.clear()
    def queue = new ArrayDeque(roots)
    def seen = new HashSet()
    while (queue) {
        def (g, a, v, scope) = queue.poll()
        def ga = "$g:$a".toString()
        if (!chosen[ga] || cmp(v, chosen[ga]) > 0) { chosen[ga] = v; changed = true }
        if (scopeOf[ga] != 'compile') scopeOf[ga] = scope
        if (!seen.add("$ga|$scope|${chosen[ga]}".toString())) continue
        def deps = describe(g, a, chosen[ga]).deps
        children[ga] = deps.collect { "${it[0]}:${it[1]}".toString() }.findAll { !excluded.contains(it) }
        deps.findAll { !excluded.contains("${it[0]}:${it[1]}".toString()) }.each { queue << [it[0], it[1], it[2], scope] }
    }
}
if (missing) throw new IllegalStateException('android: not found in the repositories: ' + missing.join(', '))
// packaging of each chosen module, from its POM
def packagingOf = { String g, String a, String v ->
    def pom = system.resolveArtifact(rs, new ArtifactRequest(new AetherArtifact(g, a, '', 'pom', v), repos, null)).artifact.file
    def m = (pom.getText('UTF-8') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/)
    m.find() ? m.group(1) : 'jar'
}
wanted = scopeOf.keySet().collect { ga ->
    def (g, a) = ga.split(':'); def v = chosen[ga]
    def pk = packagingOf(g, a, v)
    [g: g, a: a, v: v, scope: scopeOf[ga], ext: pk == 'aar' ? 'aar' : (pk == 'pom' ? null : 'jar')]
}.findAll { it.ext }
def results = system.resolveArtifacts(rs, wanted.collect { new ArtifactRequest(new AetherArtifact(it.g, it.a, '', it.ext, it.v), repos, null) })
wanted.eachWithIndex { w, i -> w.file = results[i].artifact.file }
resolvedCache.withWriter('UTF-8') { out ->
    out << resolveKey.md5() << '\n'
    wanted.each { out << ['W', it.g, it.a, it.v, it.scope, it.ext, it.file.absolutePath].join('\t') << '\n' }
    children.each { k, v -> out << ['C', k, v.join(',')].join('\t') << '\n' }
}
}
log.info("android: ${wanted.size()} Android libraries (${wanted.count { it.ext == 'aar' }} AARs)")

// ---------------------------------------------------------------- 2. AARs -> classes.jar on the class path
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true; jarHandler.extension = 'jar'; jarHandler.language = 'java'
def newArtifact = { g, a, v, scope, classifier, File file ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, jarHandler)
    art.file = file; art.resolved = true; art
}
File aarRoot = new File(target, 'aar')
def unpack = { String g, String a, String v, File aar ->
    File dir = new File(aarRoot, "$g/$a-$v")
    File stamp = new File(dir, '.stamp')
    String sig = "${aar.absolutePath}|${aar.length()}|${aar.lastModified()}"
    if (!stamp.isFile() || stamp.text != sig) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(aar).withCloseable { z ->
            z.entries().each { e ->
                File out = new File(dir, e.name)
                if (!out.canonicalPath.startsWith(dir.canonicalPath)) return
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        stamp.text = sig
    }
    dir
}
def libs = [:]           // ga -> [dir, pkg, ...] for every AAR, in any source
def mavenArtifacts = new ArrayList(project.artifacts)
def versionOf = [:]
mavenArtifacts.each { versionOf["${it.groupId}:${it.artifactId}".toString()] = it.version }
wanted.each { w -> def ga = "${w.g}:${w.a}".toString(); if (versionOf[ga] && cmp(versionOf[ga], w.v) >= 0) w.skip = true }
def addAar = { String g, String a, String v, String scope, File aar ->
    File dir = unpack(g, a, v, aar)
    def ga = "$g:$a".toString()
    def arts = []
    File classes = new File(dir, 'classes.jar')
    if (classes.isFile()) arts << newArtifact(g, a, v, scope, null, classes)
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { j ->
        arts << newArtifact(g, a, v, scope, 'libs-' + j.name.replace('.jar', ''), j)
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    def m = manifest.isFile() ? (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/) : null
    libs[ga] = [dir: dir, pkg: (m != null && m.find()) ? m.group(1) : null, aar: aar]
    arts
}
def classPath = new LinkedHashSet()
mavenArtifacts.each { art ->
    def ga = "${art.groupId}:${art.artifactId}".toString()
    def w = wanted.find { "${it.g}:${it.a}" == ga }
    if (w && !w.skip) return                       // the Android resolution chose a higher version
    if (art.type == 'aar') classPath.addAll(addAar(art.groupId, art.artifactId, art.version, art.scope, art.file))
    else classPath << art
}
wanted.findAll { !it.skip }.each { w ->
    if (w.ext == 'aar') classPath.addAll(addAar(w.g, w.a, w.v, w.scope, w.file))
    else classPath << newArtifact(w.g, w.a, w.v, w.scope, null, w.file)
}
project.setResolvedArtifacts(classPath)
new File(work, 'classpath.txt').text = classPath.collect { "${it.scope}\t${it.groupId}:${it.artifactId}:${it.version}\t${it.file}" }.join('\n') + '\n'
log.info("android: class path has ${classPath.size()} entries, ${libs.size()} AARs unpacked")

// ---------------------------------------------------------------- 3. filter library res for aapt1 + API 29
File fwList = new File(work, "framework-public-${fwApk.length()}.txt")
if (!fwList.isFile()) {
    def out = new StringBuilder()
    def p = [aapt, 'dump', 'resources', fwApk.path].execute()
    p.inputStream.eachLine('UTF-8') { l ->
        def m = l =~ /^\s+spec resource 0x\w+ android:(\w+)\/(\S+): flags=0x(\w+)/
        if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L)) out << m.group(1) << '/' << m.group(2) << '\n'
    }
    p.waitFor()
    fwList.text = out.toString()
}
Set known = fwList.readLines() as Set
def refPattern = ~/([@?])\*?android:(?:([a-z-]+)\/)?([A-Za-z0-9_.]+)/
def unknownRef = { String s ->
    if (!s || !s.contains('android:')) return false
    def m = refPattern.matcher(s)
    while (m.find()) {
        String type = m.group(2) ?: (m.group(1) == '?' ? 'attr' : null)
        if (type && !known.contains(type + '/' + m.group(3))) return true
    }
    false
}
Set stubAttrs = new TreeSet()
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def tf = TransformerFactory.newInstance()
final String ANDROID_NS = 'http://schemas.android.com/apk/res/android'
def macroPattern = ~/@macro\/([A-Za-z0-9_.]+)/
def expand = { String s, Map macros -> s?.contains('@macro/') ? s.replaceAll(macroPattern) { all, n -> macros[n] ?: all } : s }
@Field Map attrOwner = [:]
@Field String attrOwnerSig = ''       // attr name -> the library whose definition (format) wins
@Field String currentLib = null
def filterXml = { File src, File dst, boolean values, Map macros ->
    def doc = dbf.newDocumentBuilder().parse(src)
    boolean dirty = false
    def all = []
    def nl = doc.getElementsByTagName('*')
    for (int i = 0; i < nl.length; i++) all << (Element) nl.item(i)
    // aapt2-only syntax: <macro> (inline its value where it is used) and <id name=".."/> (-> <item type="id">)
    all.each { Element e ->
        def attrs = e.attributes
        for (int i = 0; i < attrs.length; i++) {
            def at = attrs.item(i); def x = expand(at.nodeValue, macros)
            if (x != at.nodeValue) { at.nodeValue = x; dirty = true }
        }
        def kids = e.childNodes
        for (int i = 0; i < kids.length; i++) {
            def k = kids.item(i)
            if (k.nodeType == org.w3c.dom.Node.TEXT_NODE) { def x = expand(k.nodeValue, macros); if (x != k.nodeValue) { k.nodeValue = x; dirty = true } }
        }
    }
    if (values) {
        all.findAll { it.tagName == 'macro' }.each { it.parentNode.removeChild(it); dirty = true }
        all = all.findAll { it.tagName != 'macro' }
        all.findAll { it.tagName == 'id' && it.parentNode == doc.documentElement }.each { Element e ->
            Element item = doc.createElement('item'); item.setAttribute('type', 'id')
            def attrs = e.attributes
            for (int i = 0; i < attrs.length; i++) item.setAttribute(attrs.item(i).nodeName, attrs.item(i).nodeValue)
            e.parentNode.replaceChild(item, e); dirty = true
        }
        // <dimen>30%</dimen>: aapt1 wants the fraction spelled out
        all.findAll { it.tagName == 'dimen' && it.textContent.trim().endsWith('%') }.each { Element e ->
            Element item = doc.createElement('item')
            item.setAttribute('name', e.getAttribute('name')); item.setAttribute('type', 'dimen'); item.setAttribute('format', 'fraction')
            item.textContent = e.textContent.trim()
            e.parentNode.replaceChild(item, e); dirty = true
        }
        // the same attr twice in one declare-styleable: aapt1 rejects it, keep the first
        all.findAll { it.tagName == 'declare-styleable' }.each { Element st ->
            def names = new HashSet()
            def kids = st.childNodes
            def dups = []
            for (int i = 0; i < kids.length; i++) {
                def k = kids.item(i)
                if (k instanceof Element && k.tagName == 'attr' && !names.add(k.getAttribute('name'))) dups << k
            }
            dups.each { st.removeChild(it); dirty = true }
        }
    }
    all.each { Element e ->
        if (e.parentNode == null) return
        if (values) {
            String name = e.getAttribute('name')
            // the same attr defined with another format by two libraries: aapt1 rejects it, the first library's wins
            if (e.tagName == 'attr' && !name.startsWith('android:') && e.hasAttribute('format') && attrOwner[name] && attrOwner[name] != currentLib) {
                e.removeAttribute('format'); e.getElementsByTagName('*').with { l -> (0..<l.length).collect { l.item(it) }.each { it.parentNode.removeChild(it) } }; dirty = true
            }
            if (e.tagName == 'attr' && name.startsWith('android:') && known.contains('attr/' + name.substring(8)) && e.hasAttribute('format')) {
                e.removeAttribute('format'); dirty = true       // aapt1: a framework attr cannot be redefined
            } else if (e.tagName == 'attr' && name.startsWith('android:') && e.parentNode instanceof Element
                    && ((Element) e.parentNode).tagName == 'declare-styleable' && !known.contains('attr/' + name.substring(8))) {
                // keep the styleable's shape and index names: android:X -> local attr android_X (never set)
                stubAttrs << name.substring(8); e.setAttribute('name', 'android_' + name.substring(8)); dirty = true
            } else if (e.tagName == 'item' && name.startsWith('android:') && !known.contains('attr/' + name.substring(8))) {
                e.parentNode.removeChild(e); dirty = true
            } else if (!e.getElementsByTagName('*').length && unknownRef(e.textContent)) {
                e.parentNode.removeChild(e); dirty = true
            } else if (e.tagName == 'style' && unknownRef(e.getAttribute('parent'))) {
                e.parentNode.removeChild(e); dirty = true
            }
        } else {
            def attrs = e.attributes
            def drop = []
            for (int i = 0; i < attrs.length; i++) {
                def at = attrs.item(i)
                // aapt1 cannot see an id declared further down the same file: @id/x -> @+id/x
                if (at.nodeValue.startsWith('@id/')) { at.nodeValue = '@+id/' + at.nodeValue.substring(4); dirty = true }
                if ((at.namespaceURI == ANDROID_NS && !known.contains('attr/' + at.localName)) || unknownRef(at.nodeValue)) drop << at
            }
            drop.each { e.removeAttributeNode(it); dirty = true }
        }
    }
    if (dirty) {
        def t = tf.newTransformer(); t.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
        dst.withOutputStream { t.transform(new DOMSource(doc), new StreamResult(it)) }
    } else Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING)
    dirty
}
File libResRoot = new File(work, 'libres')
def filterRes = { String ga, Map lib ->
    File res = new File(lib.dir, 'res')
    if (!res.isDirectory() || !res.list()) return null
    File out = new File(libResRoot, ga.replace(':', '/') + '/res')
    File stamp = new File(out.parentFile, '.stamp')
    File stubs = new File(out.parentFile, 'stub-attrs.txt')
    currentLib = ga
    String sig = "$FILTER_VERSION|${lib.aar.absolutePath}|${lib.aar.lastModified()}|${attrOwnerSig}"
    if (stamp.isFile() && stamp.text == sig) { stubAttrs.addAll(stubs.readLines().findAll()); return out }
    out.deleteDir(); out.mkdirs()
    def before = new TreeSet(stubAttrs); stubAttrs.clear()
    def keep = { File d -> def v = d.name.split('-').find { it ==~ /v\d+/ }; !(v && (v.substring(1) as int) > API) }  // drop API 30+ folders
    def macros = [:]
    res.eachDir { d ->
        if (d.name.startsWith('values') && keep(d)) d.eachFileMatch(~/.*\.xml/) { f ->
            (f.getText('UTF-8') =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
    for (int i = 0; i < 5; i++) macros.each { k, v -> macros[k] = expand(v, macros) }   // macros naming macros
    res.eachDir { d ->
        if (!keep(d)) return
        File od = new File(out, d.name); od.mkdirs()
        d.eachFile { f ->
            File of = new File(od, f.name)
            String text = f.name.endsWith('.xml') ? f.getText('UTF-8') : null
            if (text != null && (text.contains('android:') || text.contains('macro') || text.contains('<id ') || text.contains('declare-styleable') || text.contains('@id/') || text.contains('%</dimen>')))
                filterXml(f, of, d.name.startsWith('values'), macros)
            else Files.copy(f.toPath(), of.toPath(), StandardCopyOption.REPLACE_EXISTING)
        }
    }
    stubs.text = stubAttrs.join('\n')
    stubAttrs.addAll(before)
    stamp.text = sig
    out
}
// library order for aapt's overlay rule (first -S wins): a library before the libraries it depends on
def order = []
def visiting = new HashSet()
def visit
visit = { String ga -> if (visiting.add(ga)) { children[ga]?.each { visit(it) }; order.add(0, ga) } }
roots.each { visit("${it[0]}:${it[1]}".toString()) }
def libOrder = order.findAll { libs[it] } + (libs.keySet() - order)
// attrs that two libraries define with a format: the first in overlay order owns it
def attrLibs = [:]
libOrder.each { ga ->
    File res = new File(libs[ga].dir, 'res')
    if (res.isDirectory()) res.eachDir { d -> if (d.name.startsWith('values')) d.eachFileMatch(~/.*\.xml/) { f ->
        (f.getText('UTF-8') =~ /<attr\s[^>]*>/).each { String tag ->
            def n = (tag =~ /name="([^"]+)"/); def fm = (tag =~ /format="([^"]+)"/)
            if (n.find() && fm.find() && !n.group(1).startsWith('android:')) attrLibs.computeIfAbsent(n.group(1)) { new LinkedHashMap() }.putIfAbsent(ga, fm.group(1))
        }
    } }
}
attrLibs.each { name, m -> if (m.values().toSet().size() > 1) attrOwner[name] = m.keySet().first() }
attrOwnerSig = attrOwner.toString().md5()
def resDirs = libOrder.collect { ga -> filterRes(ga, libs[ga]) }.findAll()

// ---------------------------------------------------------------- 4. aapt1
File manifest = new File(base, 'src/main/AndroidManifest.xml')
String appPkg = (manifest.getText('UTF-8') =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
File stubRes = new File(work, 'stub-res/values'); stubRes.mkdirs()
File stubFile = new File(stubRes, 'stub_attrs.xml')
String stubText = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' +
        stubAttrs.collect { "  <attr name=\"android_$it\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n" }.join('') + '</resources>\n'
if (!stubFile.isFile() || stubFile.text != stubText) stubFile.text = stubText
File genR = new File(target, 'generated-sources/android-r')
File apk = new File(work, 'resources.ap_')
File rTxt = new File(work, 'R.txt')
File appRes = new File(base, 'src/main/res')
File assets = new File(base, 'src/main/assets')
def extraPkgs = (props.getProperty('android.extraRPackages') ?: '').split(/[\s,:]+/).findAll()
File linkSig = new File(work, 'link-inputs.txt')
String linkText = ([FILTER_VERSION, fwApk.path, extraPkgs.join(':')] + resDirs*.path).join('\n')
if (!linkSig.isFile() || linkSig.text != linkText) linkSig.text = linkText
def inputs = [manifest, appRes, *resDirs, stubFile, assets, linkSig]
long newest = inputs.findAll { it.exists() }.collect { f -> f.isDirectory() ? (f.listFiles() ? Files.walk(f.toPath()).mapToLong { it.toFile().lastModified() }.max().orElse(0) : 0) : f.lastModified() }.max()
if (!apk.isFile() || apk.lastModified() < newest || !rTxt.isFile()) {
    genR.deleteDir(); genR.mkdirs()
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', fwApk.path, '-J', genR.path, '-F', apk.path, '--output-text-symbols', work.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    cmd += ['-S', stubRes.parentFile.path]
    if (assets.isDirectory()) cmd += ['-A', assets.path]
    if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
    def pb = new ProcessBuilder(cmd.collect { it.toString() }).redirectErrorStream(true)
    def proc = pb.start()
    def outText = proc.inputStream.getText('UTF-8')
    if (proc.waitFor() != 0) {
        new File(work, 'aapt-command.txt').text = cmd.join(' ')
        throw new IllegalStateException("aapt failed (command in ${work}/aapt-command.txt):\n" + outText.readLines().take(60).join('\n'))
    }
    // library R classes, like AGP's transitive R (android.nonTransitiveRClass=false): the symbols of the library
    // and of the libraries it depends on (their R.txt files), with the final ids from this link
    def finalIds = [:]
    rTxt.eachLine('UTF-8') { l -> def p = l.split(' ', 4); if (p.length == 4) finalIds["${p[1]}/${p[2]}".toString()] = [p[0], p[3]] }
    def done = ([appPkg] + extraPkgs) as Set
    int libRCount = 0
    def ownSymbols = { String ga ->
        File f = libs[ga] ? new File(libs[ga].dir, 'R.txt') : null
        f?.isFile() ? f.readLines('UTF-8').findAll { it.split(' ').length >= 3 } : []
    }
    libs.each { ga, lib ->
        if (!lib.pkg || !done.add(lib.pkg)) return
        def closure = new LinkedHashSet([ga]); def todo = new ArrayDeque([ga])
        while (todo) children[todo.poll()]?.each { if (closure.add(it)) todo << it }
        def lines = new LinkedHashMap()
        closure.each { dep -> ownSymbols(dep).each { l -> def p = l.split(' ', 4); lines.putIfAbsent("${p[1]}/${p[2]}".toString(), p) } }
        if (!lines) return
        def byType = new TreeMap()
        lines.values().each { p ->
            def hit = finalIds["${p[1]}/${p[2]}".toString()]
            String value = hit ? hit[1] : (p[0] == 'int[]' ? '{ }' : '0')
            if (p[0] == 'int[]') value = 'new int[] ' + value
            byType.computeIfAbsent(p[1]) { [] } << "    public static final ${p[0]} ${p[2]} = $value;"
        }
        File f = new File(genR, lib.pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); libRCount++
        f.withWriter('UTF-8') { w ->
            w << "package ${lib.pkg};\n\n/** Generated from ${ga}'s R.txt with this app's final resource ids. */\npublic final class R {\n  private R() {}\n"
            byType.each { type, fields -> w << "  public static final class $type {\n    private $type() {}\n" << fields.join('\n') << "\n  }\n" }
            w << "}\n"
        }
    }
    log.info("android: aapt linked ${resDirs.size()} library res folders (+${stubAttrs.size()} stand-in attrs); R for ${1 + extraPkgs.size()} own and ${libRCount} library packages")
}
project.addCompileSourceRoot(genR.path)

// ---------------------------------------------------------------- 5. Robolectric's test_config.properties
File cfgDir = new File(target, 'generated-test-resources/android')
File cfg = new File(cfgDir, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
File mergedAssets = assets.isDirectory() ? assets : new File(work, 'assets')
mergedAssets.mkdirs()
def cfgText = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${mergedAssets.absolutePath}
android_custom_package=${appPkg}
"""
if (!cfg.isFile() || cfg.text != cfgText) cfg.text = cfgText
def r = new Resource(); r.directory = cfgDir.path
project.addTestResource(r)

// ---------------------------------------------------------------- 6. sources not built yet
File srcDir = new File(base, 'src/main/java')
File listFile = new File(props.getProperty('android.notBuiltList'))
def globs = listFile.isFile() ? listFile.readLines()*.trim().findAll { it && !it.startsWith('#') } : []
if (globs) {
    def fs = FileSystems.default
    def matchers = globs.collect { fs.getPathMatcher('glob:' + it) }
    File active = new File(target, 'active-src')
    active.deleteDir(); active.mkdirs()
    int kept = 0, skipped = 0
    Path root = srcDir.toPath()
    Files.walk(root).filter { Files.isRegularFile(it) }.forEach { Path p ->
        Path rel = root.relativize(p)
        if (matchers.any { it.matches(rel) }) { skipped++; return }
        Path link = active.toPath().resolve(rel)
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, p.toAbsolutePath())
        kept++
    }
    project.compileSourceRoots.remove(srcDir.path)
    project.compileSourceRoots.remove(srcDir.absolutePath)
    project.addCompileSourceRoot(active.path)
    log.info("android: ${kept} source files built, ${skipped} not built yet (${listFile.name})")
}
// stand-ins for outside code that no registry serves (stubs/java, main code), the backend stand-in (stubs/server, test code)
// and the device parts that the host lacks (stubs/host, test code: shadows that robolectric.properties registers)
File stubsMain = new File(base, 'stubs/java'), stubsServer = new File(base, 'stubs/server'), stubsHost = new File(base, 'stubs/host')
if (stubsMain.isDirectory()) project.addCompileSourceRoot(stubsMain.path)
if (stubsServer.isDirectory()) project.addTestCompileSourceRoot(stubsServer.path)
if (stubsHost.isDirectory()) project.addTestCompileSourceRoot(stubsHost.path)
log.info("android: step took ${System.currentTimeMillis() - t0} ms")
