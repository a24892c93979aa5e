package playerlist;

/** The host of the players list; the list's join button joins the round through it. */
public interface OnPlayerItemListener {
}
