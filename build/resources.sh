#!/usr/bin/env bash
# Compiles the app's and the AARs' resources with Debian's aapt, unpacks the AARs' classes, and
# checks aapt's R for com.zenveto.gjc against src/main/java/com/zenveto/gjc/R.java.
set -euo pipefail
framework=$1
t=target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d="$t/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
gen="$t/generated-sources/r/com/zenveto/gjc/R.java"
# name -> value of every R.type.name in a R.java
values() { awk '/class [a-z_]+ *\{/ {match($0, /class [a-z_]+/); c = substr($0, RSTART + 6, RLENGTH - 6)}
  /static (final )?int [A-Za-z0-9_]+ *= *0x/ {match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
  match($0, /0x[0-9A-Fa-f]+/); print c "." n, tolower(substr($0, RSTART, RLENGTH))}' "$1" | sort; }
values src/main/java/com/zenveto/gjc/R.java > "$t/r-source.txt"
values "$gen" > "$t/r-aapt.txt"
bad=$(join "$t/r-source.txt" "$t/r-aapt.txt" | awk '$2 != $3')
rm "$gen"
if [ -n "$bad" ]; then
  echo "R.java and aapt's R disagree (name, R.java, aapt):"; echo "$bad"; exit 1
fi
grep -rhoP '(?<![\w.])R\.[a-z]+\.\w+' src/main/java --include=*.java --exclude=R.java --exclude='*_ViewBinding.java' \
  --exclude=IFacultyView.java --exclude=FacultyPresenter.java | sed 's/^R\.//' | sort -u > "$t/r-used.txt"
missing=$(cut -d' ' -f1 "$t/r-aapt.txt" | comm -23 "$t/r-used.txt" - | grep -v '^styleable\.' || true)
if [ -n "$missing" ]; then
  echo "Resources the Java code uses that no resource defines yet:"; echo "$missing" | sed 's/^/  R./'
fi
