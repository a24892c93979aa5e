#!/usr/bin/perl
# aapt1-compat.pl RES_DIR...: rewrites aapt2-only syntax in place
for my $res (@ARGV) {
  my (%text, %macro);
  for my $f (glob("$res/*/*.xml")) {
    open my $h, '<', $f or die "$f: $!"; local $/; $text{$f} = <$h>;
    $macro{$1} = $2 while $text{$f} =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg;
  }
  for my $f (keys %text) {
    my $t = $text{$f};
    $t =~ s/[ \t]*<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*?\n?//sg;
    $t =~ s{\@macro/([\w.]+)}{$macro{$1} // die "$f: unknown \@macro/$1\n"}ge;
    $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $t =~ s{<attr\b([^>]*\bname="android:[^"]*"[^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"//; "<attr$a>"}ge;
    $t =~ s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    $t =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]*$};
    if ($t ne $text{$f}) { open my $h, '>', $f or die "$f: $!"; print $h $t; }
  }
}
