/*
 * Caches resources by classpath path. getRessource returns the stored entry, or else loads one
 * through the subclass's URL loader and keeps it only when it is non-null, so failed loads are
 * retried.
 */
package jeux.ressources;

import java.net.URL;
import java.util.Hashtable;

public abstract class RessourceCache<R> {
	private Hashtable<String,R> ressources;
	
	public RessourceCache(){
		ressources = new Hashtable<String, R>();
	}
	
	public abstract R loadRessource(URL url);
	
	public R loadRessource(String path){
		// A path missing from the classpath gives a null URL, which is passed to the subclass
		// unchanged.
		URL url = this.getClass().getClassLoader().getResource(path);
		
		return loadRessource(url);
	}
	
	public R getRessource(String path){
		R ressource = ressources.get(path);
		if(ressource == null){
			ressource = loadRessource(path);
			
			// Hashtable rejects null values; a failed load is simply not cached
			if(ressource != null){
				ressources.put(path, ressource);
			}
		}
		
		return ressource;
	}
	
	public void flush(){
		ressources = new Hashtable<String, R>();
	}
}
