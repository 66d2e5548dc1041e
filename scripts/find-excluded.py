#!/usr/bin/env python3
"""Developer tool: grows or shrinks excluded-sources.txt to the set of files that don't compile yet.

  python3 scripts/find-excluded.py           # run `mvn compile` and add each file with an error, until it passes
  python3 scripts/find-excluded.py --retry   # first take every file off the list, then as above
  -v                                         # also name the files each round adds

Only files of src/main/java are listed; an error in stubs/ or in R stops the run.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'excluded-sources.txt')
INCLUDED = os.path.join(ROOT, 'target', 'src-included') + '/'
SRC = os.path.join(ROOT, 'src', 'main', 'java')
README_MARKER = 'The files, by folder:\n'
PATH_RE = re.compile(re.escape(INCLUDED) + r'([^\s:\[]+\.(?:java|kt))')


def read_list():
    with open(LIST, encoding='utf-8') as f:
        return [l.strip() for l in f if l.strip() and not l.startswith('#')]


def write_list(names):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# src/main/java files left out of the build until they compile (scripts/find-excluded.py)\n')
        for name in sorted(set(names)):
            f.write(name + '\n')
    # the README names each file of the list, by folder, after its marker line
    readme = os.path.join(ROOT, 'README.md')
    with open(readme, encoding='utf-8') as f:
        text = f.read().split(README_MARKER)[0] + README_MARKER + '\n'
    folders = {}
    for name in sorted(set(names)):
        folder, _, file = name.rpartition('/')
        folders.setdefault(folder, []).append(file)
    text += ''.join('- `%s/`: %s\n' % (k, ', '.join(v)) for k, v in folders.items())
    with open(readme, 'w', encoding='utf-8') as f:
        f.write(text)


def forget_project_classes():
    """Deletes what earlier builds compiled, so that a stale class hides no error; keeps the AARs' classes."""
    target = os.path.join(ROOT, 'target')
    listing = os.path.join(target, 'aar-classes.txt')
    if not os.path.exists(listing):
        subprocess.run(['mvn', '-o', '-B', '-q', 'clean'], cwd=ROOT, capture_output=True)
        return
    with open(listing, encoding='utf-8') as f:
        keep = set(line.strip() for line in f)
    for folder in ('classes', 'test-classes'):
        for dirpath, _, files in os.walk(os.path.join(target, folder)):
            for name in files:
                full = os.path.join(dirpath, name)
                if name.endswith('.class') and os.path.relpath(full, target) not in keep:
                    os.remove(full)


def main():
    names = set() if '--retry' in sys.argv else set(read_list())
    write_list(names)
    for round_no in range(1, 200):
        forget_project_classes()
        run = subprocess.run(['mvn', '-o', '-B', 'compile'], cwd=ROOT, capture_output=True, text=True)
        log = run.stdout + run.stderr
        if run.returncode == 0:
            print('round %d: build passes, %d files excluded' % (round_no, len(names)))
            return 0
        bad = set()
        for line in log.splitlines():
            if not (line.startswith('[ERROR]') or line.startswith('e:')):
                continue
            for rel in PATH_RE.findall(line):
                if rel.startswith('_generated/') or not os.path.exists(os.path.join(SRC, rel)):
                    print('error outside src/main/java:', line)
                    return 1
                bad.add(rel)
        if not bad - names:
            print('\n'.join(l for l in log.splitlines() if l.startswith('[ERROR]'))[:5000])
            print('round %d: errors that name no new file' % round_no)
            return 1
        added = bad - names
        names |= bad
        write_list(names)
        print('round %d: +%d, %d files excluded' % (round_no, len(added), len(names)), flush=True)
        if '-v' in sys.argv:
            print(''.join('  + %s\n' % name for name in sorted(added)), end='', flush=True)
    return 1


if __name__ == '__main__':
    sys.exit(main())
