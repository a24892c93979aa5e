/*
 * Runs a URL-bound player step chosen by type. Types 0, 1 and 2 prepare, play or pause the agent
 * only when the URL is non-null and equals the agent's current URL. Any other type sets the URL as
 * the data source. On a mismatch the step is skipped, and only the play case logs it. An ei
 * failure while setting the source is logged twice, first with its message and then with its class
 * name, and is not rethrown.
 */
package media.agent;

import android.text.TextUtils;

import com.huawei.hms.ads.ei;
import com.huawei.hms.ads.fd;

final class UrlTask implements Runnable {
  final MediaPlayerAgent owner;
  
  final String url;
  
  public final int type;
  
  public UrlTask(MediaPlayerAgent mediaPlayerNotifier, String url, int type) {
    super();
    this.type = type;
    this.owner = mediaPlayerNotifier;
    this.url = url;
  }
  
  @Override
  public final void run() {
    MediaPlayerAgent agent = this.owner;
    String url = this.url;
    switch (this.type) {
      case 0:
        if (null != url && TextUtils.equals(url, agent.currentUrl))
          MediaPlayerAgent.prepare(agent); 
        break;
      case 1:
        if (null != url && TextUtils.equals(url, agent.currentUrl)) {
          MediaPlayerAgent.play(agent);
          break;
        } 
        fd.V("MediaPlayerAgent", "playWhenUrlMatchs - url not match");
        break;
      case 2:
        if (null != url && TextUtils.equals(url, agent.currentUrl))
          MediaPlayerAgent.pause(agent); 
        break;
      default:
        try {
          agent.setDataSource(url);
        } catch (ei e) {
          fd.Code("MediaPlayerAgent", "set media file error:" + e.getMessage());
          fd.I("MediaPlayerAgent", "set media file error:" + e.getClass().getSimpleName());
        } 
        break;
    } 
  }
}
